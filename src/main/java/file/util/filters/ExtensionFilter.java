package file.util.filters;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Accepts folders and files whose name ends in one extension, matched case-sensitively.
 */
abstract class ExtensionFilter extends FileFilter {

    private String extension;
    private String description;

    ExtensionFilter(String extension, String description) {
        this.extension = extension;
        this.description = description;
    }

    @Override
    public boolean accept(File f) {
        return f.isDirectory() || f.getName().endsWith(extension);
    }

    @Override
    public String getDescription() {
        return description;
    }
}
