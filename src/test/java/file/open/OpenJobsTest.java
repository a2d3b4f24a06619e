/*
 * Opens small CSV, XLS and XLSX files, mostly through the real open dialog driven by Dialogs, and
 * checks the double tables an observer collects. JUnit makes a fresh instance per test, so
 * received starts empty.
 */
package file.open;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import file.Dialogs;
import file.open.controller.OpenFileController;
import file.open.controller.directory.OpenDirectoryControllerAbstract;
import file.open.model.OpenCsvFileModel;
import file.open.observer.OpenFileObserver;
import file.save.spreadsheet.model.SaveXlsFileModel;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OpenJobsTest {

    /**
     * assertArrayEquals compares these nested arrays as boxed values, and Double.equals counts NaN
     * equal to NaN, so NaN cells can be expected.
     */
    private static final double NaN = Double.NaN;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<double[][]> received = new ArrayList<double[][]>();
    private final OpenFileObserver observer = tables -> received.add((double[][]) tables.next());

    private double[][] openThroughDialog(File file) throws Exception {
        Dialogs.start(() -> new OpenFileController(observer));
        // The latch opens only after the chooser's action returns, so a table delivered within
        // that action is already in received.
        assertTrue(Dialogs.approve(file, null).await(10, SECONDS));
        assertEquals(1, received.size());
        return received.get(0);
    }

    private File write(String name, String text) throws Exception {
        File file = folder.newFile(name);
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return file;
    }

    @Test
    public void opensCsvWithTextCellAsNaN() throws Exception {
        // Spaces around 6 are ignored, while " x " is no number and becomes NaN, keeping the row
        // three wide.
        File csv = write("t.csv", "1,2,3\n4.5, x , 6 \n");
        assertArrayEquals(new double[][] {{1, 2, 3}, {4.5, NaN, 6}}, openThroughDialog(csv));
    }

    @Test
    public void opensXls() throws Exception {
        File xls = new File(folder.getRoot(), "t.xls");
        // Written by the save model, making this a round trip with rows of unequal width.
        new SaveXlsFileModel().setModel(xls.getPath(), new double[][] {{1.5, -2}, {3}});
        assertArrayEquals(new double[][] {{1.5, -2}, {3}}, openThroughDialog(xls));
    }

    @Test
    public void opensXlsxByXlsRules() throws Exception {
        File xlsx = new File(folder.getRoot(), "t.xlsx");
        XSSFWorkbook workbook = new XSSFWorkbook();
        Sheet sheet = workbook.createSheet();
        // Rows 0 and 3 are absent and read as empty rows.
        Row row = sheet.createRow(1);
        row.createCell(0).setCellValue(1.5);
        row.createCell(1).setCellValue("text");
        // Cell 2 is absent and cell 1 holds text; both read as NaN, so -2 keeps column 3 and the
        // row is four wide.
        row.createCell(3).setCellValue(-2);
        row = sheet.createRow(2);
        row.createCell(0).setCellValue(10);
        sheet.createRow(4).createCell(0).setCellValue(99);
        try (FileOutputStream out = new FileOutputStream(xlsx)) {
            workbook.write(out);
        }
        assertArrayEquals(new double[][] {{}, {1.5, NaN, NaN, -2}, {10}, {}, {99}}, openThroughDialog(xlsx));
    }

    @Test
    public void opensAnUpperCaseExtension() throws Exception {
        // The name is upper case and no filter is picked; the file is still expected to open as
        // CSV.
        assertArrayEquals(new double[][] {{1}}, openThroughDialog(write("T.CSV", "1\n")));
    }

    @Test
    public void directoryChooserHandsOnTheFolderFilesOrNothing() throws Exception {
        final File dir = folder.newFolder("in");
        new File(dir, "a.csv").createNewFile();
        new File(dir, "b.xls").createNewFile();
        final List<File[]> handed = new ArrayList<File[]>();
        // openFiles is overridden to record the array, so the empty files are never parsed.
        final OpenDirectoryControllerAbstract controller = new OpenDirectoryControllerAbstract(new ArrayList<OpenFileObserver>()) {
            public void openFiles(File[] files) {
                handed.add(files);
            }
        };
        Dialogs.start(controller::getDirectoryChooser);
        assertTrue(Dialogs.approve(dir, null).await(10, SECONDS));
        assertEquals(1, handed.size());
        // Compared as sets, since the order in which folder files are listed isn't fixed.
        assertEquals(new HashSet<File>(Arrays.asList(new File(dir, "a.csv"), new File(dir, "b.xls"))),
                new HashSet<File>(Arrays.asList(handed.get(0))));

        Dialogs.start(controller::getDirectoryChooser);
        // Approving a file instead of a folder is expected to hand on nothing, so the count stays
        // at one.
        assertTrue(Dialogs.approve(new File(dir, "a.csv"), null).await(10, SECONDS));
        assertEquals(1, handed.size());
    }

    @Test
    public void csvDropsEmptyFieldsAndKeepsRowWidths() throws Exception {
        OpenCsvFileModel model = new OpenCsvFileModel();
        model.registerFileObserver(observer);
        // The observer is expected to run within setFilePath; the empty field is dropped and the
        // blank line gives an empty row.
        model.setFilePath(write("r.csv", "1,,2\n\n3,4,5\n").getPath());
        assertArrayEquals(new double[][] {{1, 2}, {}, {3, 4, 5}}, received.get(0));
    }

    @Test
    public void cancelOpensNothing() throws Exception {
        Dialogs.start(() -> new OpenFileController(observer));
        // cancel waits until cancelSelection has run on the event thread.
        Dialogs.cancel();
        assertEquals(0, received.size());
    }
}
