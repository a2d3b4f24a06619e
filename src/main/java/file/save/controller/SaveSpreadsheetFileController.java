/*
 * Saves one matrix as a spreadsheet. The constructor stores the matrix and opens the save chooser
 * at once, and that chooser calls saveFile back with the chosen path. saveFile picks the CSV, XLS
 * or XLSX writer from the path's extension and logs any write failure rather than passing it on.
 * Any other extension writes nothing.
 */
package file.save.controller;

import file.save.spreadsheet.model.SaveCsvFileModel;
import file.save.spreadsheet.model.SaveMatrixFileModelInterface;
import file.save.spreadsheet.model.SaveXlsFileModel;
import file.save.spreadsheet.model.SaveXlsxFileModel;
import file.save.view.SaveSpreadsheetChooserView;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;

/**
 * Save spreadsheet file controller
 */
public final class SaveSpreadsheetFileController implements SaveFileControllerInterface {

    private SaveMatrixFileModelInterface saveMatrixFileModel; // File model
    /**
     * The matrix to write. It must be set before the chooser opens so that saveFile can use it.
     */
    private double matrix[][];

    public SaveSpreadsheetFileController(double[][] matrix) {
        this.matrix = matrix;
        // Must come after the matrix assignment: showSaveDialog is modal, so saveFile can be
        // called back before the constructor returns.
        getSaveFileChooser();
    }

    @Override
    public void getSaveFileChooser() {
        SaveSpreadsheetChooserView fc = new SaveSpreadsheetChooserView(this);
        // The chooser acts as its own parent component, and the call blocks until the dialog
        // closes.
        fc.showSaveDialog(fc);
    }

    @Override
    public void saveFile(String path) {
        String fname = "", ext = "";
        // Splits at the last dot, so "out.data.xlsx" gives ext "xlsx". A path without a dot gives
        // -1, and the substring call below then throws StringIndexOutOfBoundsException.
        int mid = path.lastIndexOf(".");
        fname = path.substring(0, mid);
        ext = path.substring(mid + 1, path.length());

        // The match is case sensitive, so "CSV" or "Xlsx" matches no branch and no file is
        // written.
        if (ext.equals("csv")) {
            try {
                saveMatrixFileModel = new SaveCsvFileModel();
                saveMatrixFileModel.setModel(path, matrix);
            } catch (IOException ex) {
                Logger.getLogger(SaveSpreadsheetFileController.class.getName()).log(Level.SEVERE, null, ex);
            } catch (InvalidFormatException ex) {
                Logger.getLogger(SaveSpreadsheetFileController.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        if (ext.equals("xls")) {
            try {
                saveMatrixFileModel = new SaveXlsFileModel();
                saveMatrixFileModel.setModel(path, matrix);
            } catch (IOException ex) {
                Logger.getLogger(SaveSpreadsheetFileController.class.getName()).log(Level.SEVERE, null, ex);
            } catch (InvalidFormatException ex) {
                Logger.getLogger(SaveSpreadsheetFileController.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        if (ext.equals("xlsx")) {
            try {
                saveMatrixFileModel = new SaveXlsxFileModel();
                saveMatrixFileModel.setModel(path, matrix);
            } catch (IOException ex) {
                Logger.getLogger(SaveSpreadsheetFileController.class.getName()).log(Level.SEVERE, null, ex);
            } catch (InvalidFormatException ex) {
                Logger.getLogger(SaveSpreadsheetFileController.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

}
