// Stand-in for the Compose UI toolkit's requireOwner of a layout node as placement reads it: the
// owner, whose placement scope places nodes outside a lookahead pass.
package unnamed;

public final class OwnerLookup {
    private OwnerLookup() {
    }

    public static PlacedLayoutNode requireOwner(PlacedLayoutNode node) {
        return node;
    }
}
