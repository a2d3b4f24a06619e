/*
 * Declares a single operation that takes a file path and returns an Iterator.
 */
package file.open.util.read;

import java.util.Iterator;

public interface FileReaderInterface {

    public Iterator parseFile(String path);
}
