package unnamed;

/** One end of a saved range: its level, a count and a time in milliseconds. */
public final class Threshold {
    public final Level level;
    public final int count;
    public final long time;

    public Threshold(Level level, int count, long time) {
        this.level = level;
        this.count = count;
        this.time = time;
    }
}
