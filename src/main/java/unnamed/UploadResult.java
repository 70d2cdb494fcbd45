package unnamed;

/** One finished upload, announced to the chat input of the channel it was started from. */
public final class UploadResult {
    public final String channel;
    public final String url;

    public UploadResult(String channel, String url) {
        this.channel = channel;
        this.url = url;
    }

    @Override
    public String toString() {
        return "UploadResult(" + channel + ", " + url + ')';
    }
}
