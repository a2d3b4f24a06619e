/*
 * Base for parsers that fill a shared string table from a path and return it as a row iterator;
 * subclasses must create the table first.
 */
package file.open.util.parse;

import file.open.util.datastructures.TwoDimensionalArrayList;

import java.util.Iterator;

public abstract class ParserInterface {
    protected TwoDimensionalArrayList<String> list;
    public abstract Iterator readLinesCollection(String path);
    public Iterator createIteratorCollection(){
        return list.iterator();
    }
}
