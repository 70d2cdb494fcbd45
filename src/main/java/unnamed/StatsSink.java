package unnamed;

/** The player's latest stats, as state the stats overlay reads. */
public final class StatsSink {
    public final MutableValue latest = new MutableValue(null);

    public final void record(StreamStats stats) {
        this.latest.setValue(stats);
    }
}
