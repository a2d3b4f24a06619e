package file;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.concurrent.CountDownLatch;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

/**
 * Test helper that answers the real Swing dialogs from the test thread.
 */
public final class Dialogs {

    /**
     * Starts a job that shows a modal dialog on the event thread, without waiting for it.
     */
    public static void start(Runnable job) {
        SwingUtilities.invokeLater(job);
    }

    /**
     * Waits for the showing file chooser, picks the filter of the given type (if any), selects the
     * file and approves. approveSelection hides the dialog before the view's action runs, so the
     * returned latch opens only when that action has returned.
     */
    public static CountDownLatch approve(final File file, final Class<?> filterType) throws InterruptedException {
        final JFileChooser chooser = find(JFileChooser.class);
        final CountDownLatch done = new CountDownLatch(1);
        SwingUtilities.invokeLater(() -> {
            try {
                for (FileFilter filter : chooser.getChoosableFileFilters()) {
                    if (filterType != null && filterType.isInstance(filter)) {
                        chooser.setFileFilter(filter);
                    }
                }
                chooser.setSelectedFile(file);
                chooser.approveSelection();
            } finally {
                done.countDown();
            }
        });
        return done;
    }

    public static void cancel() throws Exception {
        JFileChooser chooser = find(JFileChooser.class);
        SwingUtilities.invokeAndWait(chooser::cancelSelection);
    }

    /**
     * Answers the showing option pane, e.g. with JOptionPane.YES_OPTION.
     */
    public static void answer(int option) throws Exception {
        JOptionPane pane = find(JOptionPane.class);
        SwingUtilities.invokeAndWait(() -> pane.setValue(option));
    }

    private static <T> T find(Class<T> type) throws InterruptedException {
        for (int tries = 0; tries < 200; tries++) {
            for (Window window : Window.getWindows()) {
                T found = window.isShowing() ? find(type, window) : null;
                if (found != null) {
                    return found;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getSimpleName() + " is showing");
    }

    private static <T> T find(Class<T> type, Component component) {
        if (type.isInstance(component)) {
            return type.cast(component);
        }
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                T found = find(type, child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
