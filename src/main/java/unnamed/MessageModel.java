package unnamed;

/** A message as a plain view shows it: who sent it and its text. */
public final class MessageModel {
    public final String author;
    public final CharSequence text;

    public MessageModel(String author, CharSequence text) {
        this.author = author;
        this.text = text;
    }
}
