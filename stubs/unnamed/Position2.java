// Stand-in for the Compose UI RulerScope of the root as the insets rulers are provided: the root
// (its coordinates), its window offset and size once captured, whether rulers were placed, and the
// value set for each ruler (sink).
package unnamed;

public final class Position2 {
    public final Root root;
    public boolean placed;
    /** Both halves Integer.MAX_VALUE (not captured) until the first placement captures it. */
    public long offset = 9223372034707292159L;
    public long size;
    public final InsetsSink sink = new InsetsSink();

    public Position2(Root root) {
        this.root = root;
    }

    /** provides: ruler takes value (px). */
    public void set(Object ruler, int value) {
        sink.put(ruler, value);
    }
}
