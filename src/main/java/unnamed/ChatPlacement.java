package unnamed;

/** Where the chat goes beside the player in landscape; key is what the "landChat" setting keeps. */
public final class ChatPlacement {
    public final String key;

    public ChatPlacement(String key) {
        this.key = key;
    }
}
