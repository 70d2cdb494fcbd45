// Stand-in for the Compose runtime's entry of a movable content for one key: the content it belongs to, and whether it still waits to be used (pending).
package unnamed;

public final class KeyedSlot {
    public final SlotHolder holder;
    public boolean pending = true;

    public KeyedSlot(SlotHolder holder) {
        this.holder = holder;
    }
}
