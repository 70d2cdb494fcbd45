// Stand-in for the renamed slot-table anchor of the Compose runtime (Anchor), under the name the
// value-appending op casts it to. StackValue keeps the location.
package unnamed;

public final class SlotAnchor extends StackValue {
    public SlotAnchor(int location) {
        super(location);
    }
}
