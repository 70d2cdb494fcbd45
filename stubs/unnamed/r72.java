// Stand-in for the Compose UI toolkit's LookaheadCapablePlaceable under its obfuscated name: a
// placeable that places children (A: placing for alignment lines; z: placing shallowly, without
// its children), and the measure scope a layout node's coordinators give its policy, which knows
// that layout node (v0).
package unnamed;

public abstract class r72 extends n33 {
    public boolean A;
    public boolean z;

    /** The layout node whose pass this scope runs (layoutNode). */
    public abstract lx1 v0();
}
