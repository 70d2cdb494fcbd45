package unnamed;

/** Bans the message's author, with no end. */
public final class ActionNone extends SwipeActionItem {
    public static final ActionNone INSTANCE = new ActionNone();

    private ActionNone() {
    }
}
