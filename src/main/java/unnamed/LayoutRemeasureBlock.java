/*
 * Runs one of three layout steps for a LayoutNodeOwner, chosen by classId. Step 0 measures the
 * outer coordinator against the pending node. Step 1 lets the node place its children and then
 * reconciles each child's placement state. Any other value places the outer coordinator using
 * lastPosition, lastZIndex and layerBlock, which earlier passes stored on the owner.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutRemeasureBlock implements ContentLambda2 {
    public final byte classId;
    public final LayoutNodeOwner field;

    public LayoutRemeasureBlock(LayoutNodeOwner layoutNodeOwner, byte b) {
        this.classId = b;
        this.field = layoutNodeOwner;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        LayoutNodeOwner layoutNodeOwner = this.field;
        switch (this.classId) {
            case 0:
                layoutNodeOwner.measureState.outerCoordinator().measure(layoutNodeOwner.pendingNode);
                return unit;
            case 1:
                MeasureState measureState = layoutNodeOwner.measureState;
                // The access count restarts at zero for each placement pass.
                measureState.coordinatesAccessCount = 0;
                PlacedLayoutNode node = measureState.layoutNode;
                // Reset the placement state of every child before placing them again
                ObjectVector children = node.childrenVector();
                Object[] objArr = children.items;
                int i3 = children.size;
                // Before placing, each child's placeOrder moves to previousPlaceOrder and is set
                // to Integer.MAX_VALUE. A child still at MAX_VALUE after placeChildren was
                // therefore not placed in this pass.
                for (int i4 = 0; i4 < i3; i4++) {
                    LayoutNodeOwner layoutNodeOwner2 = ((PlacedLayoutNode) objArr[i4]).layoutDelegate.measurePass;
                    layoutNodeOwner2.previousPlaceOrder = layoutNodeOwner2.placeOrder;
                    layoutNodeOwner2.placeOrder = Integer.MAX_VALUE;
                    layoutNodeOwner2.placedByParent = false;
                    // A child measured inside the layout block loses that usage until it is
                    // measured there again.
                    if (layoutNodeOwner2.measuredByParent == UsageByParent.InLayoutBlock) {
                        layoutNodeOwner2.measuredByParent = UsageByParent.NotUsed;
                    }
                }
                ObjectVector children2 = node.childrenVector();
                Object[] objArr2 = children2.items;
                int i5 = children2.size;
                for (int i6 = 0; i6 < i5; i6++) {
                    ((PlacedLayoutNode) objArr2[i6]).layoutDelegate.measurePass.alignmentLines.usedDuringLayout = false;
                }
                VectorList childList = (VectorList) node.childrenList();
                int i9 = ((ObjectVector) childList.vector).size;
                MutableObjectSet flagged = null;
                // Children already flagged placingForAlignment are saved in a set, which is
                // allocated only when the first such child appears. Every child then takes the
                // parent coordinator's flag for the duration of placeChildren.
                for (int i10 = 0; i10 < i9; i10++) {
                    PlacedLayoutNode chatMessage = (PlacedLayoutNode) childList.get(i10);
                    if (((InnerCoordinator) chatMessage.nodes.innerCoordinator).placingForAlignment) {
                        if (flagged == null) {
                            flagged = new MutableObjectSet();
                        }
                        flagged.add(chatMessage);
                    }
                    ((InnerCoordinator) chatMessage.nodes.innerCoordinator).placingForAlignment = layoutNodeOwner.innerCoordinator().placingForAlignment;
                }
                layoutNodeOwner.innerCoordinator().measureResult().placeChildren();
                VectorList childList2 = (VectorList) node.childrenList();
                int i11 = ((ObjectVector) childList2.vector).size;
                // Restores each child's flag: true only for children saved in the set, and false
                // for all others, including when no set was created.
                for (int i12 = 0; i12 < i11; i12++) {
                    PlacedLayoutNode chatMessage2 = (PlacedLayoutNode) childList2.get(i12);
                    boolean z = false;
                    if (flagged != null && flagged.contains(chatMessage2)) {
                        z = true;
                    }
                    ((InnerCoordinator) chatMessage2.nodes.innerCoordinator).placingForAlignment = z;
                }
                ObjectVector children4 = node.childrenVector();
                Object[] objArr4 = children4.items;
                int i13 = children4.size;
                for (int i14 = 0; i14 < i13; i14++) {
                    PlacedLayoutNode chatMessage3 = (PlacedLayoutNode) objArr4[i14];
                    MeasureState measureState2 = chatMessage3.layoutDelegate;
                    // A changed place order invalidates the parent's z-order and layer; for
                    // example, a child that moved from 2 to 0 triggers both. A child left at
                    // MAX_VALUE was skipped, so its subtree is marked not placed. The lookahead
                    // pass is marked first when the child is detached from lookahead or sits in a
                    // lookahead scope.
                    if (measureState2.measurePass.previousPlaceOrder != chatMessage3.placeOrder()) {
                        node.invalidateZOrder();
                        node.invalidateLayer();
                        if (chatMessage3.placeOrder() == Integer.MAX_VALUE) {
                            if (measureState2.lookaheadDetached || RenderFlags.isInLookaheadScope(chatMessage3)) {
                                LookaheadPass lookaheadPass = measureState2.lookaheadPass;
                                // Throws NullPointerException here if lookaheadPass is null.
                                lookaheadPass.getClass();
                                lookaheadPass.markSubtreeNotPlaced(false);
                            }
                            measureState2.measurePass.markSubtreeNotPlaced();
                        }
                    }
                }
                ObjectVector children5 = node.childrenVector();
                Object[] objArr5 = children5.items;
                int i15 = children5.size;
                for (int i16 = 0; i16 < i15; i16++) {
                    AlignmentLinesState alignmentLines = ((PlacedLayoutNode) objArr5[i16]).layoutDelegate.measurePass.alignmentLines;
                    // Saves whatever usedDuringLayout value placeChildren left, after it was
                    // cleared before placement.
                    alignmentLines.previousUsedDuringLayout = alignmentLines.usedDuringLayout;
                }
                return unit;
            default:
                MeasureState measureState3 = layoutNodeOwner.measureState;
                LookaheadDelegate lookaheadDelegate = measureState3.outerCoordinator().lookaheadDelegate;
                PlacementContext placementContext;
                // A lookahead delegate supplies its own placement context; otherwise the owner's
                // placement scope is used.
                if (lookaheadDelegate != null) {
                    placementContext = lookaheadDelegate.placementContext;
                } else {
                    placementContext = OwnerLookup.requireOwner(measureState3.layoutNode).getPlacementScope();
                }
                Callback callback = layoutNodeOwner.layerBlock;
                // Both paths place at lastPosition shifted by apparentToRealOffset, with
                // lastZIndex. They differ only in passing the layer block or null.
                if (callback != null) {
                    LayoutCoordinator coordinator = measureState3.outerCoordinator();
                    long j = layoutNodeOwner.lastPosition;
                    float f = layoutNodeOwner.lastZIndex;
                    placementContext.notePlacement(coordinator);
                    coordinator.placeAt(OffsetMath.plus(j, coordinator.apparentToRealOffset), f, callback);
                    return unit;
                }
                LayoutCoordinator coordinator2 = measureState3.outerCoordinator();
                long j2 = layoutNodeOwner.lastPosition;
                float f2 = layoutNodeOwner.lastZIndex;
                placementContext.notePlacement(coordinator2);
                coordinator2.placeAt(OffsetMath.plus(j2, coordinator2.apparentToRealOffset), f2, null);
                return unit;
        }
    }
}
