package file.save.controller.directory;

/**
 * Save directory controller interface
 */
public interface SaveDirectoryControllerInterface {

    /**
     * Get save directory chooser
     */
    public void getSaveFileChooser();

    /**
     * Saves file to a path with supplied extension
     *
     * @param path
     * @param extension
     */
    public void saveFile(String path, String extension);
}
