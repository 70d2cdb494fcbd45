package unnamed;

/** One playback problem the quality check counts: a stall or a lag, at a time in seconds. */
public final class SwitchSample {
    public final double time;
    public final boolean stall;

    public SwitchSample(double time, boolean stall) {
        this.time = time;
        this.stall = stall;
    }
}
