// Stand-in for Compose animation-core's AnimationState under its obfuscated name: the value of a
// running animation (as snapshot state), its velocity vector, frame times and running flag.
package unnamed;

public final class kd {
    /** The type converter between the value and its animation vector. */
    public final gc3 m;
    /** The current value, as snapshot state. */
    public final tq2 n;
    /** The velocity, as an animation vector. */
    public Object o;
    public long p;
    public long q;
    public boolean r;

    public kd(gc3 typeConverter, Object initialValue, Object velocityVector, long lastFrameTimeNanos,
              long finishedTimeNanos, boolean isRunning) {
        this.m = typeConverter;
        this.n = jq1.u(initialValue);
        this.o = velocityVector;
        this.p = lastFrameTimeNanos;
        this.q = finishedTimeNanos;
        this.r = isRunning;
    }
}
