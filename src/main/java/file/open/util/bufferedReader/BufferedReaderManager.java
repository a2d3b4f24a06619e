/*
 * Wraps one file path: openReader opens a BufferedReader on it and keeps it in a field, so a later
 * closeReader closes that same reader.
 */
package file.open.util.bufferedReader;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;

public class BufferedReaderManager implements BufferedReaderManagerInterface {

    private String fileLocation;
    /**
     * Stays null until openReader succeeds; closeReader skips closing while it is null.
     */
    private BufferedReader reader;

    public BufferedReaderManager(String fileLocation) {
        this.fileLocation = fileLocation;
    }

    /**
     * Returns null when the file can't be opened, after printing why.
     */
    public BufferedReader openReader() {
        try {
            reader = new BufferedReader(new java.io.FileReader(fileLocation));
        } catch (FileNotFoundException e) {
            System.out.println("Failed to open file!");
            e.printStackTrace();
        }
        return reader;
    }

    public void closeReader() {
        if (reader != null) {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public String getFileLocation() {
        return fileLocation;
    }

    public boolean isFileLocationDefined() {
        // Checks null before isEmpty; a path of only spaces still counts as defined.
        return fileLocation != null && !fileLocation.isEmpty();
    }
}
