package unnamed;

/** Mutes the message's author for a time. */
public final class ActionBan extends SwipeActionItem {
    public final int durationSeconds;

    public ActionBan(int durationSeconds) {
        this.durationSeconds = durationSeconds;
    }
}
