// Stand-in for a renamed lazy item that knows the provider it came from.
package unnamed;

public final class OwnedItem {
    public final ItemOwner owner;

    public OwnedItem(ItemOwner owner) {
        this.owner = owner;
    }
}
