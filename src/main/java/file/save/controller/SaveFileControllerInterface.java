package file.save.controller;

/**
 * Save file controller interface
 */
public interface SaveFileControllerInterface {

    /**
     * Gets save file chooser
     */
    public void getSaveFileChooser();

    /**
     * Saves file to selected path
     *
     * @param path
     */
    public void saveFile(String path);
}
