/*
 * Places a context menu at a fixed offset from an anchor whose coordinates live in shared mutable
 * state, and converts that offset into whatever coordinate space the caller asks for.
 */
package unnamed;

public final class ContextMenuAnchor implements ContextMenuDataProvider {
    public final MutableStateLike anchor;
    public final long offset;

    public ContextMenuAnchor(MutableStateLike state, long j) {
        this.anchor = state;
        this.offset = j;
    }

    @Override
    public final long positionIn(Position coordinates) {
        Position anchorCoordinates = (Position) this.anchor.anchorCoordinates.getValue();
        if (anchorCoordinates != null) {
            if (!anchorCoordinates.isAttached())
                return 0L;

            return coordinates.screenToLocal(anchorCoordinates.localToScreen(this.offset));
        } else {
            Log2.reportError("Tried to open context menu before the anchor was placed.");
            wi0.c();
            return 0L;
        }
    }

    @Override
    public final Bounds boundsIn(Position coordinates) {
        // The bounds come only from positionIn, so they inherit its 0L fallback.
        return Lazies.rect(this.positionIn(coordinates), 0L);
    }

    @Override
    public final MenuPlacement placement() {
        return MenuPlacements.of(this.anchor);
    }
}
