/*
 * Reads a comma-separated text file line by line into the inherited two-dimensional string table,
 * with one table row per line, and returns an iterator over it. getFile must run first, because it
 * creates the reader manager that readLinesCollection later uses to close the reader.
 */
package file.open.util.parse;

import file.open.util.bufferedReader.BufferedReaderManager;
import file.open.util.bufferedReader.BufferedReaderManagerInterface;
import file.open.util.datastructures.TwoDimensionalArrayList;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.StringTokenizer;

public class CsvParser extends ParserInterface{
    private BufferedReader data;
    private BufferedReaderManagerInterface fileOpener;
    public CsvParser() {
        list=new TwoDimensionalArrayList<String>();
    }
    public Iterator readLinesCollection(String path) {
        data = getFile(path);
        int row = 0;
        try {
            String csvString = "";
            while ((csvString = data.readLine()) != null) {
                // StringTokenizer merges adjacent commas and drops empty fields, so "1,,3" yields
                // two values, "1" and "3".
                StringTokenizer tokenizer = new StringTokenizer(csvString, ",");
                while (tokenizer.hasMoreTokens()) {
                    String value = tokenizer.nextToken();
                    list.Add(value, row);
                }
                // The row counter advances even for a line with no tokens, so table row numbers
                // follow file line numbers.
                row += 1;
            }
        } catch (IOException e) {
            System.out.println("Failed to read line!");
            e.printStackTrace();
        }
        // Reached after an IOException too, so the reader is closed and the rows read so far are
        // returned.
        fileOpener.closeReader();
        return createIteratorCollection();
    }

    private BufferedReader getFile(String path){
        fileOpener = new BufferedReaderManager(path);
        data = fileOpener.openReader();
        return data;
    }
}
