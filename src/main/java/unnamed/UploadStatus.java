package unnamed;

/**
 * What the upload bar shows: the text, the progress from 0 to 1 (null when there is no bar), the
 * kind that colours it and the action its button offers (null for none).
 */
public final class UploadStatus {
    public final String text;
    public final Double progress;
    public final StatusKind kind;
    public final RetryAction action;

    public UploadStatus(String text, Double progress, StatusKind kind, RetryAction action) {
        this.text = text;
        this.progress = progress;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public String toString() {
        return "UploadStatus(" + text + ", " + progress + ", " + kind + ", " + action + ')';
    }
}
