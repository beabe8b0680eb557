package unnamed;

/**
 * The photo editor's answer: which position of the sort list was edited, and the edited file.
 */
public class EditPhotoResult {

    /**
     * An index in the sort list after any reordering, not the photo's id.
     */
    public int position;
    public String path;

    public EditPhotoResult(int position, String path) {
        this.position = position;
        this.path = path;
    }
}
