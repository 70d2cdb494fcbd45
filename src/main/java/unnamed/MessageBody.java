package unnamed;

/** A pinned chat message as it was sent: its text, from which the shown text is built. */
public final class MessageBody {
    public final String text;

    public MessageBody(String text) {
        this.text = text;
    }
}
