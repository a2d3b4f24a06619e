/*
 * Shows a save dialog that offers CSV, XLS and XLSX filters. When the user approves, it adds the
 * extension of the selected filter to the chosen path and hands the result to the save controller.
 */
package file.save.view;

import file.save.controller.SaveFileControllerInterface;
import file.util.filters.CsvFilter;
import file.util.filters.XlsFilter;
import file.util.filters.XlsxFilter;
import file.util.globals.Globals;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;

public class SaveSpreadsheetChooserView extends JFileChooser {

	private SaveFileControllerInterface fileController;

	/**
	 * The filters are kept as fields so the listener can tell which one is selected by comparing
	 * references.
	 */
	private CsvFilter csvFilter = new CsvFilter();
	private XlsFilter xlsFilter = new XlsFilter();
	private XlsxFilter xlsxFilter = new XlsxFilter();

	public SaveSpreadsheetChooserView(
			SaveFileControllerInterface fileController) {

	
		super(Globals.defaultDirectory);
		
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
				// The extension is always appended: typing "report" with the CSV filter saves to
				// "report.csv". If the chooser's accept-all filter is selected, none of the three
				// branches match and nothing is saved.
				if (getFileFilter() == csvFilter) {
					fileController.saveFile(getSelectedFile().getPath() + ".csv");
				}
				if (getFileFilter() == xlsFilter) {
					fileController.saveFile(getSelectedFile().getPath() + ".xls");
				}
				if (getFileFilter() == xlsxFilter) {
					fileController.saveFile(getSelectedFile().getPath() + ".xlsx");
				}

			}
		});

	}
}
