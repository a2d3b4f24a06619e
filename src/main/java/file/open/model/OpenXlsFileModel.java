/*
 * Loads a spreadsheet into rows of doubles and hands the result to observers. setFilePath reads
 * the file through FileReader with the parser set at construction. It casts each element it gets
 * back to an iterator over one row's cell strings. It turns each row into a double[] with
 * StringToDouble.parseString and IteratorToDoubleArray.reversal. Then it calls
 * notifyFileObservers. notifyFileObservers reads the row list that only setFilePath creates, so it
 * must not run before a path has been set.
 */
package file.open.model;

import file.open.observer.OpenFileObserver;
import file.open.util.convenience.IteratorToDoubleArray;
import file.open.util.convenience.StringToDouble;
import file.open.util.parse.ParserInterface;
import file.open.util.parse.XlsParser;
import file.open.util.read.FileReader;

import java.util.ArrayList;
import java.util.Iterator;

public class OpenXlsFileModel implements OpenFileModelInterface
{
	private ArrayList<OpenFileObserver> observers;
	private ArrayList<double[]> xlsFileModelList;
	private double[][] xlsFileModelArray;
	private ParserInterface xlsParser;

	public OpenXlsFileModel() {
        this(new XlsParser());
    }

    /**
     * For a model that reads another format the same way, such as OpenCsvFileModel.
     */
    protected OpenXlsFileModel(ParserInterface parser) {
        observers = new ArrayList<OpenFileObserver>();
        xlsParser = parser;
    }

    public void setFilePath(String path) {
        // A fresh list on every call, so loading another file replaces the earlier rows instead of
        // appending to them.
        xlsFileModelList = new ArrayList<double[]>();
        FileReader reader = new FileReader(xlsParser);
        Iterator i = reader.parseFile(path);
        while (i.hasNext()) {
            Iterator StringIterator=(Iterator) i.next();
            Iterator DoubleIterator=StringToDouble.parseString(StringIterator);
            xlsFileModelList.add(IteratorToDoubleArray.reversal(DoubleIterator));
        }
        notifyFileObservers();
    }

    public void registerFileObserver(OpenFileObserver o) {
        observers.add(o);
    }

    public void removeFileObserver(OpenFileObserver o) {
        // Removes only the first matching entry; an observer registered twice stays registered
        // once.
        int i = observers.indexOf(o);
        if (i >= 0) {
            observers.remove(i);
        }
    }

    public void notifyFileObservers() {
        // The array holds the same row arrays as the list, not copies, in the order the rows were
        // read.
        xlsFileModelArray = new double[xlsFileModelList.size()][];
        int count = 0;
        for (double[] x:xlsFileModelList) {
            xlsFileModelArray[count] = xlsFileModelList.get(count);
            count += 1;
        }
        ArrayList<double[][]> list=new ArrayList<double[][]>();
        list.add(xlsFileModelArray);
        for (int i = 0; i < observers.size(); i++) {
            OpenFileObserver observer = observers.get(i);
            // A new iterator is made for each observer, so one observer consuming it leaves the
            // next one a full iterator over the single double[][].
            observer.updateModel(list.iterator());
        }
    }
}
