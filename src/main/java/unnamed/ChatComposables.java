package unnamed;

/** Keeps a screen's state on the chat room it shows. */
public final class ChatComposables {
    /** state gets room unless it already holds it. */
    public static void updateState(ChatRoom room, MutableValue state) {
        if (state.getValue() != room) {
            state.setValue(room);
        }
    }
}
