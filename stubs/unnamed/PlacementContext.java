// Stand-in for the Compose UI toolkit's Placeable.PlacementScope: where children are placed; it
// notes the coordinator that was placed last.
package unnamed;

public final class PlacementContext {
    public LayoutCoordinator lastPlaced;

    public void notePlacement(LayoutCoordinator coordinator) {
        lastPlaced = coordinator;
    }
}
