/*
 * Shows a chooser where the user picks a folder and a spreadsheet format. When the user approves,
 * it passes the folder path and the matching extension to the directory controller as separate
 * arguments.
 */
package file.save.view;

import file.save.controller.directory.SaveDirectoryControllerInterface;
import file.util.filters.CsvFilter;
import file.util.filters.XlsFilter;
import file.util.filters.XlsxFilter;
import file.util.globals.Globals;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;

public class SaveSpreadsheetDirectoryChooserView extends JFileChooser {

	private SaveDirectoryControllerInterface fileController;

	private CsvFilter csvFilter = new CsvFilter();
	private XlsFilter xlsFilter = new XlsFilter();
	private XlsxFilter xlsxFilter = new XlsxFilter();

	public SaveSpreadsheetDirectoryChooserView(
			SaveDirectoryControllerInterface fileController) {

		super(Globals.defaultDirectory);

		// Only folders can be selected, so the format filters do not name a file. They only decide
		// which extension is sent to the controller.
		this.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		this.addChoosableFileFilter(csvFilter);
		this.addChoosableFileFilter(xlsFilter);
		this.addChoosableFileFilter(xlsxFilter);

		this.fileController = fileController;

		this.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// the listener also fires on cancel; only save on approval
				if (!JFileChooser.APPROVE_SELECTION.equals(e.getActionCommand())) {
					return;
				}
				// For example, choosing folder "C:/out" with the XLSX filter calls
				// saveFile("C:/out", ".xlsx"). The controller decides how the file names inside
				// that folder are built.
				if (getFileFilter() == csvFilter) {
					fileController.saveFile(getSelectedFile().getPath(), ".csv");
				}
				if (getFileFilter() == xlsFilter) {
					fileController.saveFile(getSelectedFile().getPath(), ".xls");
				}
				if (getFileFilter() == xlsxFilter) {
					fileController.saveFile(getSelectedFile().getPath(), ".xlsx");
				}

			}
		});

	}
}
