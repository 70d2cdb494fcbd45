// Stand-in for the Compose UI toolkit's LookaheadCapablePlaceable under its obfuscated name: the
// measure scope a layout node's coordinators give its policy, which knows that layout node.
package unnamed;

public abstract class r72 implements MeasureScope {
    /** The layout node whose pass this scope runs (layoutNode). */
    public abstract lx1 v0();
}
