// Stand-in for Compose's LazyLayoutPinnableItem: one lazy item that can be pinned. The first pin
// puts it in its layout's pinned list and pins its parent container; the last release undoes both.
package unnamed;

public final class PinnedItem {
    public final Object key;
    public final PinnedItemList owner;
    public int index = -1;
    public int pinCount;
    // The pin this item holds on its parent container while it is pinned itself.
    public PinnedItem pinnedParent;
    // The parent container the item was composed in.
    public final MutableState parentState = new MutableValue(null);
    // Set when the item leaves the composition.
    public boolean cancelled;

    public PinnedItem(Object key, PinnedItemList owner) {
        this.key = key;
        this.owner = owner;
    }

    public final PinnedItem pin() {
        if (pinCount == 0) {
            owner.entries.add(this);
            PinnedItem parent = (PinnedItem) parentState.getValue();
            pinnedParent = parent != null ? parent.pin() : null;
        }
        pinCount++;
        return this;
    }

    public final void release() {
        if (pinCount <= 0) {
            throw new IllegalStateException("Release should only be called once");
        }
        pinCount--;
        if (pinCount == 0) {
            owner.entries.remove(this);
            if (pinnedParent != null) {
                pinnedParent.release();
            }
            pinnedParent = null;
        }
    }
}
