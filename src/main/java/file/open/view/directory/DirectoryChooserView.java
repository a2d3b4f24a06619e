/*
 * Shows a chooser limited to directories that starts in the shared default directory. On approval
 * it lists the chosen directory's entries and passes that array to the directory controller.
 */
package file.open.view.directory;

import file.open.controller.directory.OpenDirectoryControllerInterface;
import file.util.globals.Globals;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

public class DirectoryChooserView extends JFileChooser {

    private OpenDirectoryControllerInterface directoryController; // Directory controller

    public DirectoryChooserView(OpenDirectoryControllerInterface directoryController) {
        super(Globals.defaultDirectory);
        this.directoryController = directoryController;
        this.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        this.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Only open on approval, not on cancel
                if (!JFileChooser.APPROVE_SELECTION.equals(e.getActionCommand()) || getSelectedFile() == null) {
                    return;
                }
                File myDirectory = new File(getSelectedFile().getPath());
                File[] files = null;
                // If the selected path is not a directory, nothing happens and the controller is
                // not called.
                if (myDirectory.isDirectory()) {
                    // listFiles returns every entry, subdirectories included, unfiltered and in no
                    // set order, and returns null if the directory cannot be read; that null would
                    // go to the controller as is.
                    files = myDirectory.listFiles();
                    DirectoryChooserView.this.directoryController.openFiles(files);
                }
            }

        });
    }

}
