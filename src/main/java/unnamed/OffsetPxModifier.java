/*
 * A modifier element that offsets layout by a callback-supplied amount, with right-to-left
 * awareness fixed on. createNode builds a fresh OffsetNode carrying the callback. updateNode
 * reuses an existing node and asks its layout node to re-layout only when the callback instance
 * changed or the node was not RTL-aware.
 */
package unnamed;

final class OffsetPxModifier extends NodeFactory {
    public final Callback offset;

    public OffsetPxModifier(Callback offset) {
        this.offset = offset;
    }

    @Override public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        OffsetPxModifier other = obj instanceof OffsetPxModifier ? (OffsetPxModifier) obj : null;
        // The callbacks are compared by identity, so two equal-looking lambdas still count as
        // different elements.
        return other != null && this.offset == other.offset;
    }

    @Override public final int hashCode() {
        // 1231 is Boolean.hashCode(true), so this folds the fixed rtlAware=true flag into the
        // callback's hash.
        return offset.hashCode() * 31 + 1231;
    }

    @Override public final String toString() {
        return "OffsetPxModifier(offset=" + this.offset + ", rtlAware=true)";
    }

    @Override public final Node createNode() {
        OffsetNode offsetNode = new OffsetNode();
        offsetNode.offset = offset;
        offsetNode.rtlAware = true;
        return offsetNode;
    }

    @Override public final void updateNode(Node node) {
        OffsetNode offsetNode = (OffsetNode) node;
        Callback currentOffset = offsetNode.offset;
        Callback newOffset = offset;
        // Skipping invalidation when nothing changed avoids a needless re-layout on every
        // recomposition.
        if (currentOffset != newOffset || !offsetNode.rtlAware) {
            offsetNode.requireLayoutNode().invalidate(false);
        }
        offsetNode.offset = newOffset;
        offsetNode.rtlAware = true;
    }
}
