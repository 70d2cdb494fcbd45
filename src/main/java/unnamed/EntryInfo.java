package unnamed;

/**
 * The info line of a chat list entry: its times, texts and counts. Built with every part at its
 * default where a payload carries no info of its own; mask bit i set means part i took its default.
 */
public final class EntryInfo {
    public final long sentAt;
    public final long editedAt;
    public final Object[] texts;
    public final long count;
    public final Object[] refs;
    public final long total;
    public final Object label;
    public final Object detail;

    public EntryInfo(long sentAt, long editedAt, Object t0, Object t1, Object t2, Object t3, Object t4, long count,
            Object r0, Object r1, Object r2, long total, Object label, Object detail, int mask) {
        this.sentAt = (mask & 1) != 0 ? 0L : sentAt;
        this.editedAt = (mask & 2) != 0 ? 0L : editedAt;
        this.texts = new Object[]{(mask & 4) != 0 ? null : t0, (mask & 8) != 0 ? null : t1, (mask & 16) != 0 ? null : t2,
                (mask & 32) != 0 ? null : t3, (mask & 64) != 0 ? null : t4};
        this.count = (mask & 128) != 0 ? 0L : count;
        this.refs = new Object[]{(mask & 256) != 0 ? null : r0, (mask & 512) != 0 ? null : r1, (mask & 1024) != 0 ? null : r2};
        this.total = (mask & 2048) != 0 ? 0L : total;
        this.label = (mask & 4096) != 0 ? null : label;
        this.detail = (mask & 8192) != 0 ? null : detail;
    }
}
