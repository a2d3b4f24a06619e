package file.save.document.model;

/**
 * Save result file model interface
 */
public interface SaveResultFileModelInterface {

    /**
     * Take content and write to file at supplied path
     *
     * @param path
     * @param content
     */
    public void setModel(String path, String content);
}
