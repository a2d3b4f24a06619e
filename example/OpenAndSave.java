import file.open.controller.OpenFileController;
import file.open.observer.OpenFileObserver;
import file.save.controller.SaveSpreadsheetFileController;

import java.util.Arrays;
import java.util.Iterator;

import javax.swing.SwingUtilities;

/**
 * A caller's part only: open a CSV, XLS or XLSX file, print its table, then save the table.
 */
public class OpenAndSave {

    public static void main(String[] args) throws Exception {
        // On the event thread, the modal dialogs return only when the whole job has run.
        SwingUtilities.invokeAndWait(() -> new OpenFileController(new OpenFileObserver() {
            public void updateModel(Iterator modelIterator) {
                double[][] table = (double[][]) modelIterator.next();
                for (double[] row : table) {
                    System.out.println(Arrays.toString(row));
                }
                new SaveSpreadsheetFileController(table);
            }
        }));
        // The hidden frame that owns the dialogs would keep Swing running.
        System.exit(0);
    }
}
