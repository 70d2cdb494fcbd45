package unnamed;

/** A link the upload host gave back, with its short code (kept for undo). */
public final class UploadedLink {
    public final String shortCode;
    public final String url;

    public UploadedLink(String shortCode, String url) {
        this.shortCode = shortCode;
        this.url = url;
    }

    @Override
    public String toString() {
        return "UploadedLink(" + shortCode + ", " + url + ')';
    }
}
