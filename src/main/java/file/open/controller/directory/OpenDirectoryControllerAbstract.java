/*
 * Keeps the observer list given at construction and shows a DirectoryChooserView bound to this
 * controller. Subclasses define openFiles for the chosen files. The list is held by reference, so
 * the caller and the controller share it.
 */
package file.open.controller.directory;

import file.open.model.OpenFileModelInterface;
import file.open.observer.OpenFileObserver;
import file.open.view.directory.DirectoryChooserView;

import java.io.File;
import java.util.ArrayList;

public abstract class OpenDirectoryControllerAbstract implements OpenDirectoryControllerInterface {
    protected OpenFileModelInterface openFileModel;
    protected ArrayList<OpenFileObserver> observers;

    public OpenDirectoryControllerAbstract(ArrayList<OpenFileObserver> observers) {
        this.observers = observers;
    }

    public void getDirectoryChooser() {
        DirectoryChooserView fc = new DirectoryChooserView(this);
        fc.showOpenDialog(fc);
    }

    public abstract void openFiles(File[] filePath);
}
