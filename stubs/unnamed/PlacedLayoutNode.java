// Stand-in for the Compose UI toolkit's LayoutNode as its measure pass places its children: the
// children, its layout delegate, its node chain's coordinators, its place order and the z order and
// layer it invalidates.
package unnamed;

import java.util.ArrayList;

public final class PlacedLayoutNode {
    public final ArrayList<Object> children = new ArrayList<>();
    public final MeasuredChain nodes = new MeasuredChain();
    public final MeasureState layoutDelegate = new MeasureState(this);
    /** Set while the node lies in a lookahead scope. */
    public boolean inLookaheadScope;
    public boolean zOrderPending;
    public boolean layerPending;
    /** The owner whose placement scope places the node outside a lookahead pass. */
    public PlacementContext placementScope = new PlacementContext();

    /** The children as a vector (a copy the pass walks). */
    public ObjectVector childrenVector() {
        ObjectVector vector = new ObjectVector();
        vector.items = children.toArray(new Object[Math.max(16, children.size())]);
        vector.size = children.size();
        return vector;
    }

    public Object childrenList() {
        return new VectorList(childrenVector());
    }

    public int placeOrder() {
        return layoutDelegate.measurePass.placeOrder;
    }

    public void invalidateZOrder() {
        zOrderPending = true;
    }

    public void invalidateLayer() {
        layerPending = true;
    }

    /** The owner's placement scope. */
    public PlacementContext getPlacementScope() {
        return placementScope;
    }
}
