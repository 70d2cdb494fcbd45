package unnamed;

/**
 * A room's latest chat line as its preview shows it: the sender's colour (ARGB) and display name,
 * and the text without the /me markers.
 */
public final class MessagePreview {
    public final int color;
    public final String name;
    public final String text;

    public MessagePreview(int color, String name, String text) {
        this.color = color;
        this.name = name;
        this.text = text;
    }
}
