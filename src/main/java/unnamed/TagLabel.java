package unnamed;

/** The tag shown above a channel list (a category or the reason the channels are listed). */
public final class TagLabel {
    public final String text;

    public TagLabel(String text) {
        this.text = text;
    }
}
