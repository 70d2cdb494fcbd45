package unnamed;

/** A player slot's current content, what it reports back through, and its position in the list. */
public final class VideoPlayerHolder {
    public final ComposeFunction4 content;
    public final Callback callback;
    public final int index;

    public VideoPlayerHolder(ComposeFunction4 content, Callback callback, int index) {
        this.content = content;
        this.callback = callback;
        this.index = index;
    }
}
