package unnamed;

/** The last chat line of a room as its list entry shows it: the sender's colour and name and the text. */
public final class MessagePreview {
    public final Integer color;
    public final String name;
    public final String text;

    public MessagePreview(Integer color, String name, String text) {
        this.color = color;
        this.name = name;
        this.text = text;
    }
}
