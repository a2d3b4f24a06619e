/*
 * Hands the path to the parser given at construction and returns the Iterator that parser produces
 * for it.
 */
package file.open.util.read;

import file.open.util.parse.ParserInterface;

import java.util.Iterator;

public class FileReader implements FileReaderInterface {

    private ParserInterface parseModel;  // Parser model object
    /**
     * Replaced by each parseFile call; it holds the iterator from the latest call.
     */
    private Iterator lists;

    public FileReader(ParserInterface parserModel) {
        this.parseModel = parserModel;
    }

    public Iterator parseFile(String path) {
        lists = parseModel.readLinesCollection(path);
        return lists;
    }
    
}
