/*
 * Chooser filter for folders and names ending in lowercase .txt.
 */
package file.util.filters;

public class TxtFilter extends ExtensionFilter {

    public TxtFilter() {
        super(".txt", "Text files (*.txt)");
    }
}
