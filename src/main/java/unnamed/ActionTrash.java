package unnamed;

/** Deletes the swiped message. */
public final class ActionTrash extends SwipeActionItem {
    public static final ActionTrash INSTANCE = new ActionTrash();

    private ActionTrash() {
    }
}
