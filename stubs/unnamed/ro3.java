// Stand-in for the Compose foundation's scrolling logic under an obfuscated name: turns a packed
// offset into a distance along its axis (h) and scrolls a scope by a distance, answering the part
// consumed. The toolkit's scrollables implement it.
package unnamed;

public abstract class ro3 {
    /** The offset's component along this logic's axis, in the scroll direction. */
    public abstract float h(long offset);

    /** Scrolls scope by delta along the axis; returns how much of delta was consumed. */
    public abstract float scrollBy(po3 scope, float delta);
}
