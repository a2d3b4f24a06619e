/*
 * Declares showing a directory chooser and opening an array of chosen files.
 */
package file.open.controller.directory;

import java.io.File;

public interface OpenDirectoryControllerInterface {
    public abstract void getDirectoryChooser();
    public abstract void openFiles(File[] filePath);
}
