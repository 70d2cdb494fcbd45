// Stand-in for the Compose UI toolkit's HitTestResult: the nodes a pointer hit (m) and the depth of
// the last one (o), from which a later hit continues.
package unnamed;

public final class HitResultList {
    public final HitValues m = new HitValues();
    public int o = -1;

    /** A hit node: it is added after the current depth, which then points at it. */
    public void hit(Object node) {
        m.add(node);
        o = m.b - 1;
    }
}
