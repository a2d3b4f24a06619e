/*
 * Unboxes an iterator's Doubles into a primitive double array of exactly their count.
 */
package file.open.util.convenience;

import java.util.ArrayList;
import java.util.Iterator;

public class IteratorToDoubleArray {

    /**
     * Copies the iterator's Doubles into a double[], in iteration order.
     */
    public static double[] reversal(Iterator doubles) {
        // Buffered first since the count is unknown until the iterator ends; an empty iterator
        // gives a zero-length array.
        ArrayList<Double> list = new ArrayList<Double>();
        while (doubles.hasNext()) {
            list.add((Double) doubles.next());
        }
        double[] array = new double[list.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = list.get(i);
        }
        return array;
    }
}
