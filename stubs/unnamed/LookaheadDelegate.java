// Stand-in for the Compose UI toolkit's LookaheadDelegate of a coordinator: the placement scope of
// the lookahead pass.
package unnamed;

public final class LookaheadDelegate {
    public final PlacementContext placementContext = new PlacementContext();
}
