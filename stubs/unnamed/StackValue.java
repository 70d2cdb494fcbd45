// Stand-in for the renamed slot-table anchor of the Compose runtime (Anchor), under the name the
// group-starting op casts it to: marks a group by its index in the slot writer.
package unnamed;

public abstract class StackValue {
    /** The index of the group the anchor marks; moved by the writer when groups are inserted before it. */
    public int location;

    protected StackValue(int location) {
        this.location = location;
    }
}
