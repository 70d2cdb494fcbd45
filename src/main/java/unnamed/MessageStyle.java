package unnamed;

/** How a chat message is drawn in a list: the size and weight of its text. */
public final class MessageStyle {
    public final ChatTextStyle textStyle;

    public MessageStyle(ChatTextStyle textStyle) {
        this.textStyle = textStyle;
    }
}
