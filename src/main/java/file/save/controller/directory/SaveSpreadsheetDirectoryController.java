/*
 * Saves several matrices into one directory as spreadsheets. The constructor stores the matrices
 * and their base names, then opens the directory save chooser, which calls saveFile back with the
 * chosen directory and an extension. After the user confirms, saveFile writes each matrix to
 * directory/name+extension with the writer that matches the extension. Failures are logged file by
 * file, so one failed write does not stop the rest.
 */
package file.save.controller.directory;

import file.save.spreadsheet.model.SaveCsvFileModel;
import file.save.spreadsheet.model.SaveMatrixFileModelInterface;
import file.save.spreadsheet.model.SaveXlsFileModel;
import file.save.spreadsheet.model.SaveXlsxFileModel;
import file.save.view.SaveSpreadsheetDirectoryChooserView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;

/*
 * Save spreadsheet directory controller
 */
public class SaveSpreadsheetDirectoryController implements SaveDirectoryControllerInterface {

    private SaveMatrixFileModelInterface saveMatrixFileModel;
    /**
     * Parallel to paths: matrix i is written under the name paths[i].
     */
    private ArrayList<double[][]> matricies;
    /**
     * Base names without an extension. This array needs at least as many entries as matricies, or
     * the save loop throws ArrayIndexOutOfBoundsException.
     */
    private String[] paths;

    public SaveSpreadsheetDirectoryController(ArrayList<double[][]> matricies, String[] paths) {
        this.matricies = matricies;
        this.paths = paths;
        System.out.println("init");
        // The dialog opens from the constructor, so both fields above must already be set when
        // saveFile is called back.
        init();
    }

    @Override
    public void getSaveFileChooser() {
        SaveSpreadsheetDirectoryChooserView fc = new SaveSpreadsheetDirectoryChooserView(this);
        fc.showSaveDialog(fc);
    }

    /*
     * Saves multiple files to a directory, whilst verifying intent.
     */
    @Override
    public void saveFile(String path, String extension) {
        int n = JOptionPane.showConfirmDialog(
                null,
                "Are you sure you want to save the simulation model as a " + extension + " to the directory " + path + " ?",
                "Wait!",
                JOptionPane.YES_NO_OPTION,
                JOptionPane.WARNING_MESSAGE);
        // YES_NO_OPTION yields YES_OPTION or NO_OPTION, and CLOSED_OPTION if the dialog is closed,
        // which matches no case and saves nothing.
        switch (n) {
            case JOptionPane.YES_OPTION:
                for (int i = 0; i < matricies.size(); i++) {
                    // The extension is appended as given, dot included: directory "/out", name
                    // "run1" and ".csv" give "/out/run1.csv". Existing files are overwritten.
                    String filePath = path + "/" + paths[i] + extension;
                    // This matches only ".csv", ".xls" or ".xlsx" with the leading dot, unlike the
                    // single-file controller. Any other extension writes nothing for every matrix.
                    if (extension.equals(".csv")) {
                        try {
                            saveMatrixFileModel = new SaveCsvFileModel();
                            saveMatrixFileModel.setModel(filePath, matricies.get(i));
                        } catch (IOException ex) {
                            Logger.getLogger(SaveSpreadsheetDirectoryController.class.getName()).log(Level.SEVERE, null, ex);
                        } catch (InvalidFormatException ex) {
                            Logger.getLogger(SaveSpreadsheetDirectoryController.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                    if (extension.equals(".xls")) {
                        try {
                            saveMatrixFileModel = new SaveXlsFileModel();
                            saveMatrixFileModel.setModel(filePath, matricies.get(i));
                        } catch (IOException ex) {
                            Logger.getLogger(SaveSpreadsheetDirectoryController.class.getName()).log(Level.SEVERE, null, ex);
                        } catch (InvalidFormatException ex) {
                            Logger.getLogger(SaveSpreadsheetDirectoryController.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                    if (extension.equals(".xlsx")) {
                        try {
                            saveMatrixFileModel = new SaveXlsxFileModel();
                            saveMatrixFileModel.setModel(filePath, matricies.get(i));
                        } catch (IOException ex) {
                            Logger.getLogger(SaveSpreadsheetDirectoryController.class.getName()).log(Level.SEVERE, null, ex);
                        } catch (InvalidFormatException ex) {
                            Logger.getLogger(SaveSpreadsheetDirectoryController.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                }
                break;
            case JOptionPane.NO_OPTION:
                break;
            // A YES_NO_OPTION dialog does not return CANCEL_OPTION, and this case does nothing, as
            // NO does.
            case JOptionPane.CANCEL_OPTION:
                break;
        }
    }

    private void init() {
        getSaveFileChooser();
    }
}
