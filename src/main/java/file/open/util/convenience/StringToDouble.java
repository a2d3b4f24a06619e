package file.open.util.convenience;

import java.util.ArrayList;
import java.util.Iterator;

public class StringToDouble {

    /**
     * Gives one Double per cell string, in order. A string that is null, empty or no number gives
     * NaN, so the row keeps its width; spaces around a number are ignored.
     */
    public static Iterator parseString(Iterator strings) {
        ArrayList<Double> doubles = new ArrayList<Double>();
        while (strings.hasNext()) {
            String value = (String) strings.next();
            double number = Double.NaN;
            if (value != null) {
                try {
                    number = Double.parseDouble(value);
                } catch (NumberFormatException e) {
                    // not a number: stays NaN
                }
            }
            doubles.add(number);
        }
        return doubles.iterator();
    }
}
