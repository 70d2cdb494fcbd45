package unnamed;

/** A post of the upload host, already fetched: its media are shown. */
public final class EmoteSource extends ImageSource {
    public final MediaPost post;

    public EmoteSource(MediaPost post) {
        this.post = post;
    }
}
