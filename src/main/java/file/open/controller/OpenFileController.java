package file.open.controller;

import file.open.model.OpenCsvFileModel;
import file.open.model.OpenFileModelInterface;
import file.open.model.OpenXlsFileModel;
import file.open.model.OpenXlsxFileModel;
import file.open.observer.OpenFileObserver;
import file.open.view.OpenFileChooserView;

public class OpenFileController implements OpenFileControllerInterface
{
	protected OpenFileModelInterface openFileModel;
    protected OpenFileObserver observer;
    /**
     * Builds the controller and shows the file chooser immediately. The observer is assigned first
     * because the chooser is handed this controller.
     */
    public OpenFileController(OpenFileObserver observer) {
        this.observer = observer;
        getOpenFileChooser();
    }

	public void getOpenFileChooser() {
        OpenFileChooserView fc = new OpenFileChooserView(this);
        fc.showOpenDialog(fc);
    }

	public void openFile(String path) {
        String ext = "";
        // The extension is the text after the last dot. For example, "data.v2.xlsx" gives "xlsx".
        // The extension is matched in any case; a path with no dot, or with another extension,
        // opens nothing.
        int mid = path.lastIndexOf(".");
        if (mid < 0) return;
        ext = path.substring(mid + 1, path.length()).toLowerCase();
        if (ext.equals("csv")) {
            openFileModel = new OpenCsvFileModel();
        }
        if (ext.equals("xls")) {
            openFileModel = new OpenXlsFileModel();
        }
        if (ext.equals("xlsx")) {
            openFileModel = new OpenXlsxFileModel();
        }
        if (openFileModel == null) return;
        // Register before setting the path, because the shown models parse and notify inside
        // setFilePath.
        openFileModel.registerFileObserver(observer);
        openFileModel.setFilePath(path);
    }
}
