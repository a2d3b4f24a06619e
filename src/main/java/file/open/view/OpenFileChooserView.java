/*
 * Shows a file chooser that starts in the shared default directory and offers the three
 * spreadsheet filters next to the accept-all filter. When the user approves a file, its path goes
 * to the open-file controller.
 */
package file.open.view;

import file.open.controller.OpenFileControllerInterface;
import file.util.filters.CsvFilter;
import file.util.filters.XlsFilter;
import file.util.filters.XlsxFilter;
import file.util.globals.Globals;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;

public class OpenFileChooserView extends JFileChooser {

    private OpenFileControllerInterface fileController; // File controller

    public OpenFileChooserView(OpenFileControllerInterface fileController) {
        super(Globals.defaultDirectory);
        addChoosableFileFilter(new CsvFilter());
        addChoosableFileFilter(new XlsFilter());
        addChoosableFileFilter(new XlsxFilter());
        this.fileController = fileController;
        // Set after the filters are added because each addChoosableFileFilter call also selects
        // the filter it adds; without this line the dialog would open on the XLSX filter.
        this.setFileFilter(this.getAcceptAllFileFilter());

        this.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Only open on approval, not on cancel
                if (!JFileChooser.APPROVE_SELECTION.equals(e.getActionCommand()) || getSelectedFile() == null) {
                    return;
                }
                // The qualified outer reference reaches the controller field from inside the
                // anonymous listener.
                OpenFileChooserView.this.fileController.openFile(getSelectedFile().getPath());
            }

        });
    }

}
