package unnamed;

/**
 * A chat in the chat list, known by its channel name.
 */
public final class ChatRef {
    public final String name;

    public ChatRef(String name) {
        this.name = name;
    }
}
