/*
 * Loads an .xlsx file into rows of doubles and notifies observers. It runs the same steps as
 * OpenXlsFileModel, but the XlsxParser is fixed in the constructor instead of being passed in.
 * setFilePath parses the path, turns each row's string iterator into a double[], collects the rows
 * in order and then notifies. notifyFileObservers packs the rows into one double[][] and gives
 * each observer an iterator over a one-element list holding it. A path must be set before
 * notifying, since the row list is created only in setFilePath.
 */
package file.open.model;

import file.open.observer.OpenFileObserver;
import file.open.util.convenience.IteratorToDoubleArray;
import file.open.util.convenience.StringToDouble;
import file.open.util.parse.ParserInterface;
import file.open.util.parse.XlsxParser;
import file.open.util.read.FileReader;

import java.util.ArrayList;
import java.util.Iterator;

public class OpenXlsxFileModel implements OpenFileModelInterface{
    private ArrayList<OpenFileObserver> observers;
    private ArrayList<double[]> xlsxFileModelList;
    private double[][] xlsxFileModelArray;
    private ParserInterface xlsxParser;

    public OpenXlsxFileModel(){
        observers = new ArrayList<OpenFileObserver>();
        xlsxParser = new XlsxParser();
    }
    public void setFilePath(String path) {
        // Rebuilt on every load, so a second file's rows replace the first file's rows.
        xlsxFileModelList = new ArrayList<double[]>();
        FileReader reader = new FileReader(xlsxParser);
        Iterator i = reader.parseFile(path);
        while (i.hasNext()) {
            Iterator StringIterator=(Iterator) i.next();
            Iterator DoubleIterator=StringToDouble.parseString(StringIterator);
            xlsxFileModelList.add(IteratorToDoubleArray.reversal(DoubleIterator));
        }
        notifyFileObservers();
    }

    public void registerFileObserver(OpenFileObserver o) {
        observers.add(o);
    }

    public void removeFileObserver(OpenFileObserver o) {
        int i = observers.indexOf(o);
        if (i >= 0) {
            observers.remove(i);
        }
    }

    public void notifyFileObservers() {
        xlsxFileModelArray = new double[xlsxFileModelList.size()][];
        int count = 0;
        for (double[] x:xlsxFileModelList) {
            xlsxFileModelArray[count] = x;
            count += 1;
        }
        ArrayList<double[][]> list=new ArrayList<double[][]>();
        list.add(xlsxFileModelArray);
        // Observers are called in the order they were registered, each with its own iterator.
        for (int i = 0; i < observers.size(); i++) {
            OpenFileObserver observer = observers.get(i);
            observer.updateModel(list.iterator());
        }
    }
}
