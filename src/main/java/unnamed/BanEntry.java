package unnamed;

/** A ban waiting to be sent: whom it hits and the note that goes with it. */
public final class BanEntry {
    public final String targetId;
    public final String targetName;
    public final String note;

    public BanEntry(String targetId, String targetName, String note) {
        this.targetId = targetId;
        this.targetName = targetName;
        this.note = note;
    }
}
