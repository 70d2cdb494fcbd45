// Stand-in for the Compose UI toolkit's LayoutNode.LayoutState: which pass a layout node is in.
package unnamed;

public enum LayoutStage {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
