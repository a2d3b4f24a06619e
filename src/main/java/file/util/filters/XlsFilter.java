/*
 * Chooser filter for folders and names ending in lowercase .xls.
 */
package file.util.filters;

public class XlsFilter extends ExtensionFilter {

    public XlsFilter() {
        super(".xls", "XLS files (*.xls)");
    }
}
