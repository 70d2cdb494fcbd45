package unnamed;

/** The chat list's scroll rules. */
public final class Objects2 {
    private Objects2() {
    }

    /**
     * The user scrolled away from the bottom while the list stuck to it: the list stops sticking
     * and is no longer at the bottom, so new messages do not pull it down.
     */
    public static void process(ChatListStore store, StateHolder stickToBottom, StateHolder isAtBottom) {
        stickToBottom.setValue(Boolean.FALSE);
        isAtBottom.setValue(Boolean.FALSE);
    }
}
