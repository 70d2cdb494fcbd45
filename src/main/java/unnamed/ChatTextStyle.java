package unnamed;

/**
 * Size (in density-independent pixels) and weight of a stretch of chat text, as the message
 * builder hands them to TextStyleSpan. Not the toolkit's TextStyle, which describes composed text.
 */
public final class ChatTextStyle {
    public final float size;
    public final short weight;

    public ChatTextStyle(float size, short weight) {
        this.size = size;
        this.weight = weight;
    }
}
