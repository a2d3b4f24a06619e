/*
 * Builds a new XLSX workbook with one sheet named as below. Each matrix row becomes a sheet row,
 * and each value becomes a numeric cell. The workbook is then streamed to the given path, where an
 * open or write failure reaches the caller and a close failure is only printed.
 */
package file.save.spreadsheet.model;

import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Save XLSX spreadsheet model
 */
public class SaveXlsxFileModel implements SaveMatrixFileModelInterface {

    /**
     * Overwritten on every setModel call, so it holds the last matrix written.
     */
    private double[][] matrix;

    /**
     * Write matrix to a file @ path
     *
     * @param path
     * @param matrix
     * @throws IOException
     * @throws InvalidFormatException
     */
    @Override
    public void setModel(String path, double[][] matrix) throws IOException, InvalidFormatException {
        this.matrix = matrix;
        Workbook wb = new XSSFWorkbook();
        Sheet sheet = wb.createSheet("Simulyn");
        for (int i = 0; i < this.matrix.length; i++) {
            // The row is created before the inner loop reads it with getRow, so getRow does not
            // return null there. A zero-length matrix row still yields an empty sheet row.
            sheet.createRow(i);
            for (int j = 0; j < this.matrix[i].length; j++) {
                sheet.getRow(i).createCell(j, Cell.CELL_TYPE_NUMERIC).setCellValue(this.matrix[i][j]);
            }
        }
        FileOutputStream outPutStream = null;
        try {

            outPutStream = new FileOutputStream(path);
            wb.write(outPutStream);

        } catch (IOException e) {
            // Rethrown so the caller sees the failure; the finally block still closes the stream
            // first.
            throw e;
        } finally {
            // This stays null when the file could not be opened, and then there is nothing to
            // close.
            if (outPutStream != null) {
                try {
                    outPutStream.flush();
                    outPutStream.close();
                } catch (IOException e) {
                    // A flush or close failure is only printed, so it never replaces an exception
                    // already thrown by write.
                    e.printStackTrace();
                }
            }
        }
    }

}
