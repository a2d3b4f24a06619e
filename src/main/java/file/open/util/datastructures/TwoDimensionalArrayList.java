package file.open.util.datastructures;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Rows of values; a row holds its values in the order they were added.
 */
public class TwoDimensionalArrayList<T> {
    private ArrayList<ArrayList<T>> rows = new ArrayList<ArrayList<T>>();

    /**
     * Appends value to the end of the given row. Missing rows up to it are made empty.
     */
    public void Add(T value, int row) {
        while (rows.size() <= row) {
            rows.add(new ArrayList<T>());
        }
        rows.get(row).add(value);
    }

    /**
     * Yields one element per row: that row's own iterator over its values.
     */
    public Iterator<Iterator<T>> iterator() {
        ArrayList<Iterator<T>> rowIterators = new ArrayList<Iterator<T>>();
        for (ArrayList<T> row : rows) {
            rowIterators.add(row.iterator());
        }
        return rowIterators.iterator();
    }
}
