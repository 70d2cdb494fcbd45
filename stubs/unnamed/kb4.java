// Stand-in for the Compose UI toolkit's draw target that takes a timed range of values: it keeps the last range and values applied.
package unnamed;

public final class kb4 {
    /** Start and end of the target's own span. */
    public long e;
    public long f;
    /** Timestamp of the last applied values; Long.MIN_VALUE while none was applied. */
    public long g = Long.MIN_VALUE;
    public long origin;
    public long extent;
    public float[] values;

    public kb4(long start, long end) {
        this.e = start;
        this.f = end;
    }

    /** Applies values over origin..extent within the span start..end. */
    public final void a(long start, long end, long origin, long extent, float[] values) {
        this.e = start;
        this.f = end;
        this.origin = origin;
        this.extent = extent;
        this.values = values;
    }
}
