package unnamed;

/** A chat member as a list shows them: the label's text. */
public final class ChatMemberLabel {
    public final String text;

    public ChatMemberLabel(String text) {
        this.text = text;
    }
}
