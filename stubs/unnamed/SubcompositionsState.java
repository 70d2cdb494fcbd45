// Stand-in for the Compose UI toolkit's LayoutNodeSubcompositionsState: what a SubcomposeLayout's
// root node keeps for composing its slots (the slot reuse policy, the parent composition context
// and the measure block); the stand-in measures nothing, so it keeps them for whoever composes.
package unnamed;

public final class SubcompositionsState {
    public final LayoutNode root;
    public TouchActionHandler slotReusePolicy;
    public Object compositionContext;
    public Object measureBlock;

    public SubcompositionsState(LayoutNode root, TouchActionHandler slotReusePolicy) {
        this.root = root;
        this.slotReusePolicy = slotReusePolicy;
    }
}
