// Stand-in for the Compose UI toolkit's one-axis velocity tracker: keeps the recent movement
// samples of one axis and gives their speed in pixels a second.
package unnamed;

public final class AxisVelocityTracker {
    // Only samples this recent count, as in the toolkit (older movement is a past gesture).
    private static final long HORIZON_MILLIS = 100L;
    private static final int CAPACITY = 20;

    private final float[] deltas = new float[CAPACITY];
    private final long[] times = new long[CAPACITY];
    private int count;
    private int next;

    /** Adds one movement delta (pixels) made at timeMillis. */
    public final void addDataPoint(float delta, long timeMillis) {
        this.deltas[this.next] = delta;
        this.times[this.next] = timeMillis;
        this.next = (this.next + 1) % CAPACITY;
        if (this.count < CAPACITY) {
            this.count++;
        }
    }

    /** The same as addDataPoint, under the name the scroll-bounds code calls. */
    public final void addSample(float delta, long timeMillis) {
        addDataPoint(delta, timeMillis);
    }

    /** velocity under the toolkit's own name. */
    public final float calculateVelocity(float maxVelocity) {
        return velocity(maxVelocity);
    }

    /**
     * The distance moved over the recent samples divided by their time span, in pixels a second,
     * held within plus or minus maxVelocity; 0 with fewer than two recent samples.
     */
    public final float velocity(float maxVelocity) {
        if (this.count < 2) {
            return 0.0f;
        }
        int newest = (this.next - 1 + CAPACITY) % CAPACITY;
        long newestTime = this.times[newest];
        long oldestTime = newestTime;
        float distance = 0.0f;
        for (int i = 0; i < this.count; i++) {
            int index = (newest - i + CAPACITY) % CAPACITY;
            if (newestTime - this.times[index] > HORIZON_MILLIS) {
                break;
            }
            oldestTime = this.times[index];
            // The oldest sample's delta was made before the span began, so it is left out.
            if (i < this.count - 1 && newestTime - this.times[(index - 1 + CAPACITY) % CAPACITY] <= HORIZON_MILLIS) {
                distance += this.deltas[index];
            }
        }
        long span = newestTime - oldestTime;
        if (span <= 0L) {
            return 0.0f;
        }
        float v = distance * 1000.0f / span;
        return Math.max(-maxVelocity, Math.min(maxVelocity, v));
    }
}
