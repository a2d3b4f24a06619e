/*
 * Chooser filter for folders and names ending in lowercase .csv.
 */
package file.util.filters;

public class CsvFilter extends ExtensionFilter {

    public CsvFilter() {
        super(".csv", "CSV files (*.csv)");
    }
}
