// Stand-in for the Compose UI toolkit's NodeCoordinator.SemanticsSource: the hit test that collects
// the layout nodes with semantics, not going into a node whose semantics clear its children's.
package unnamed;

public final class SemanticsHitSource implements PointerTarget {
    @Override
    public int getPriority() {
        return 8;
    }

    @Override
    public boolean canHandle(Squash result, LayoutNode node) {
        return false;
    }

    @Override
    public boolean isEnabled(LayoutNode parent) {
        SemanticsProps settings = parent.settings();
        return !(settings != null && settings.clearingSemantics);
    }

    @Override
    public void handleEvent(LayoutNode child, long position, Squash result, int pointerType, boolean isInLayer) {
        Coordinator outer = child.getReceiver().getDefaultLimit();
        outer.stamp(this, outer.convertToPlaybackTime(position), result, pointerType, isInLayer);
    }
}
