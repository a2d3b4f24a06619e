/*
 * Saves tables through the real save dialogs, driven by Dialogs, and reads the files back with the
 * open models to check that the cells survive. The format follows the chosen filter. A folder save
 * writes one file per table only after a yes answer, and the save models must throw IOException
 * for an unwritable path.
 */
package file.save;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import file.Dialogs;
import file.open.model.OpenCsvFileModel;
import file.open.model.OpenFileModelInterface;
import file.open.model.OpenXlsFileModel;
import file.open.model.OpenXlsxFileModel;
import file.save.controller.SaveFileControllerInterface;
import file.save.controller.SaveSpreadsheetFileController;
import file.save.controller.directory.SaveSpreadsheetDirectoryController;
import file.save.spreadsheet.model.SaveMatrixFileModelInterface;
import file.save.spreadsheet.model.SaveXlsFileModel;
import file.save.spreadsheet.model.SaveXlsxFileModel;
import file.save.view.SaveDocumentFileChooserView;
import file.util.filters.CsvFilter;
import file.util.filters.TxtFilter;
import file.util.filters.XlsFilter;
import file.util.filters.XlsxFilter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.swing.JOptionPane;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SaveJobsTest {

    /**
     * Ragged on purpose, so a round trip must keep each row's own width.
     */
    private static final double[][] TABLE = {{1.5, -2, 3}, {4}};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static double[][] read(OpenFileModelInterface model, File file) {
        final List<double[][]> received = new ArrayList<double[][]>();
        // Keeps only the first table; the caller reads it right after setFilePath, so observers
        // must be notified before that call returns.
        model.registerFileObserver(tables -> received.add((double[][]) tables.next()));
        model.setFilePath(file.getPath());
        return received.get(0);
    }

    @Test
    public void savesTableInTheChosenFormat() throws Exception {
        File dir = folder.getRoot();
        Class<?>[] filters = {CsvFilter.class, XlsFilter.class, XlsxFilter.class};
        for (Class<?> filter : filters) {
            Dialogs.start(() -> new SaveSpreadsheetFileController(TABLE));
            // "out" has no extension; each filter is expected to add its own, giving out.csv,
            // out.xls and out.xlsx.
            assertTrue(Dialogs.approve(new File(dir, "out"), filter).await(10, SECONDS));
        }
        Dialogs.start(() -> new SaveSpreadsheetFileController(TABLE));
        // With no filter picked, nothing is expected to be written, which the listing below
        // checks.
        assertTrue(Dialogs.approve(new File(dir, "all"), null).await(10, SECONDS));

        // The temporary root holds only what these saves wrote; sorting makes the order of list()
        // irrelevant.
        assertEquals(Arrays.asList("out.csv", "out.xls", "out.xlsx"), sorted(dir.list()));
        assertArrayEquals(TABLE, read(new OpenCsvFileModel(), new File(dir, "out.csv")));
        assertArrayEquals(TABLE, read(new OpenXlsFileModel(), new File(dir, "out.xls")));
        assertArrayEquals(TABLE, read(new OpenXlsxFileModel(), new File(dir, "out.xlsx")));
    }

    @Test
    public void spreadsheetModelsReportAFileThatCannotBeWritten() throws Exception {
        // A path inside a folder that does not exist, so opening the output file fails.
        String missingFolder = new File(folder.getRoot(), "missing/out").getPath();
        for (SaveMatrixFileModelInterface model : new SaveMatrixFileModelInterface[] {new SaveXlsFileModel(), new SaveXlsxFileModel()}) {
            try {
                model.setModel(missingFolder, TABLE);
                // Reached only if setModel returned without throwing.
                fail(model + " returned");
            } catch (IOException expected) {
            }
        }
    }

    @Test
    public void savesTablesIntoFolderOnlyAfterYes() throws Exception {
        final ArrayList<double[][]> tables = new ArrayList<double[][]>(Arrays.asList(TABLE, new double[][] {{7}}));
        final String[] names = {"first", "second"};
        File yes = folder.newFolder("yes");
        File no = folder.newFolder("no");

        Dialogs.start(() -> new SaveSpreadsheetDirectoryController(tables, names));
        // approve only queues the choice; the latch is awaited only after the pane is answered,
        // since the chooser's action is expected to wait on that pane.
        CountDownLatch done = Dialogs.approve(yes, XlsxFilter.class);
        Dialogs.answer(JOptionPane.YES_OPTION);
        assertTrue(done.await(10, SECONDS));
        assertArrayEquals(TABLE, read(new OpenXlsxFileModel(), new File(yes, "first.xlsx")));
        // Each table is saved under the name at the same index, with the chosen filter's
        // extension.
        assertArrayEquals(new double[][] {{7}}, read(new OpenXlsxFileModel(), new File(yes, "second.xlsx")));

        Dialogs.start(() -> new SaveSpreadsheetDirectoryController(tables, names));
        done = Dialogs.approve(no, XlsxFilter.class);
        Dialogs.answer(JOptionPane.NO_OPTION);
        assertTrue(done.await(10, SECONDS));
        // Answering no must leave the folder empty.
        assertEquals(0, no.list().length);
    }

    @Test
    public void documentChooserHandsOnTheChosenPath() throws Exception {
        final List<String> paths = new ArrayList<String>();
        final SaveFileControllerInterface controller = new SaveFileControllerInterface() {
            public void getSaveFileChooser() {
                SaveDocumentFileChooserView fc = new SaveDocumentFileChooserView(this);
                // The view is its own parent and is expected to call saveFile only on approval.
                fc.showSaveDialog(fc);
            }

            public void saveFile(String path) {
                paths.add(path);
            }
        };
        File notes = new File(folder.getRoot(), "notes.txt");
        Dialogs.start(controller::getSaveFileChooser);
        assertTrue(Dialogs.approve(notes, TxtFilter.class).await(10, SECONDS));
        Dialogs.start(controller::getSaveFileChooser);
        // cancel blocks until cancelSelection has run, so the second dialog is closed before paths
        // is checked.
        Dialogs.cancel();
        // Only the approved path, unchanged; the cancelled dialog adds nothing.
        assertEquals(Arrays.asList(notes.getPath()), paths);
    }

    private static List<String> sorted(String[] names) {
        Arrays.sort(names);
        return Arrays.asList(names);
    }
}
