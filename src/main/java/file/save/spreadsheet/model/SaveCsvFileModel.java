package file.save.spreadsheet.model;

import java.io.FileWriter;
import java.io.IOException;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;

/**
 * Save CSV spreadsheet model
 */
public class SaveCsvFileModel implements SaveMatrixFileModelInterface {

    private double[][] matrix;

    /**
     * Write matrix to a file @ path, one line per row, values in Double's string form separated
     * by commas
     *
     * @param path
     * @param matrix
     * @throws IOException
     * @throws InvalidFormatException
     */
    @Override
    public void setModel(String path, double[][] matrix) throws IOException, InvalidFormatException {
        this.matrix = matrix;
        StringBuilder csv = new StringBuilder();
        for (int i = 0; i < this.matrix.length; i++) {
            for (int j = 0; j < this.matrix[i].length; j++) {
                if (j > 0) {
                    csv.append(",");
                }
                csv.append(this.matrix[i][j]);
            }
            csv.append("\n");
        }
        // An existing file at path is overwritten.
        FileWriter writer = new FileWriter(path);
        try {
            writer.write(csv.toString());
        } finally {
            writer.close();
        }
    }

}
