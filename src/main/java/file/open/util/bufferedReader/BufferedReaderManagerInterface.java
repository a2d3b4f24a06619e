/*
 * Owns one reader for a file location: open, close and query that location.
 */
package file.open.util.bufferedReader;

import java.io.BufferedReader;

public interface BufferedReaderManagerInterface {
    public BufferedReader openReader();
    public void closeReader();
    public String getFileLocation();
    public boolean isFileLocationDefined();
}
