/*
 * Callback given an iterator over loaded data; the file models here pass one double[][].
 */
package file.open.observer;

import java.util.Iterator;

public interface OpenFileObserver {
    public void updateModel(Iterator modelIterator);
}
