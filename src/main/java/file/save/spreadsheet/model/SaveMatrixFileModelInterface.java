package file.save.spreadsheet.model;

import java.io.IOException;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;

/**
 * Save matrix file model interface
 */
public interface SaveMatrixFileModelInterface {

    /**
     * Write matrix to a file
     *
     * @param path
     * @param matrix
     * @throws IOException
     * @throws InvalidFormatException
     */
    public void setModel(String path, double[][] matrix) throws IOException, InvalidFormatException;
}
