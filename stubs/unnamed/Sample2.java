// Stand-in for the Compose UI toolkit's LookaheadCapablePlaceable: a node's measured placeable that
// answers alignment lines, through its child placeable and its alignment-lines owner.
package unnamed;

public abstract class Sample2 {
    /** Whether the placeable is being placed for the lookahead pass. */
    public boolean lookingAhead;
    /** Set while the node places its children only to read alignment lines. */
    public boolean shallowPlacing;

    /** The placeable one step in, or null. */
    public abstract Sample2 child();

    public abstract AlignmentLines alignmentOwner();

    /** The line's position in this placeable, or Int.MIN_VALUE when it has none. */
    public abstract int alignmentValue(AlignmentLine line);

    /** Places the node's children again at their last positions. */
    public abstract void replace();

    /** The placeable's position in its parent: x in the high half, y in the low. */
    public abstract long position();
}
