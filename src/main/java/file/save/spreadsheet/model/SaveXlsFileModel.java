/*
 * Builds a new workbook in the binary XLS format with one sheet. Each matrix row becomes a sheet
 * row, and each value becomes a numeric cell. The workbook is then streamed to the given path, and
 * write failures reach the caller while close failures are only printed.
 */
package file.save.spreadsheet.model;

import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Sheet;

/**
 * Save XLS spreadsheet model
 */
public class SaveXlsFileModel implements SaveMatrixFileModelInterface {

    /**
     * Overwritten on every setModel call, so it holds the last matrix written.
     */
    private double[][] matrix;

    /**
     * Write matrix to a file @ path using apache XLS
     *
     * @param path
     * @param matrix
     * @throws IOException
     * @throws InvalidFormatException
     */
    @Override
    public void setModel(String path, double[][] matrix) throws IOException, InvalidFormatException {
        this.matrix = matrix;
        HSSFWorkbook wb = new HSSFWorkbook();
        Sheet sheet = wb.createSheet("Simulyn");
        for (int i = 0; i < this.matrix.length; i++) {
            sheet.createRow(i);
            // Rows may differ in length, and each sheet row gets exactly as many cells as its own
            // array.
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
