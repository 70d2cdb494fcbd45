package unnamed;

/**
 * One gap between advances of the buffered position: when it ended, how long it was, and the same
 * gap clamped to the largest earlier one.
 */
public final class PaceSample {
    public final double time;
    public final double interval;
    public final double clampedInterval;

    public PaceSample(double time, double interval, double clampedInterval) {
        this.time = time;
        this.interval = interval;
        this.clampedInterval = clampedInterval;
    }
}
