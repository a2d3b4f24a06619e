/*
 * Chooser filter for folders and names ending in lowercase .xlsx.
 */
package file.util.filters;

public class XlsxFilter extends ExtensionFilter {

    public XlsxFilter() {
        super(".xlsx", "XLSX files (*.xlsx)");
    }
}
