/*
 * Contract for models that take a file path and push their contents to registered observers.
 */
package file.open.model;

import file.open.observer.OpenFileObserver;

public interface OpenFileModelInterface {

    public void setFilePath(String fName);

    public void registerFileObserver(OpenFileObserver o);

    public void removeFileObserver(OpenFileObserver o);

    public void notifyFileObservers();
}
