/*
 * A node element that creates or updates a PainterNode from a painter, content scale, alpha and
 * optional color filter. It always sets sizeToIntrinsics to true and uses the default alignment.
 * equals and hashCode let callers tell whether an element changed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class PainterElement extends NodeFactory {
    public final Painter painter;
    public final DurationCombiner contentScale;
    public final float alpha;
    public final BlendColorFilter colorFilter;

    public PainterElement(Painter painter, DurationCombiner contentScale, float alpha, BlendColorFilter colorFilter) {
        this.painter = painter;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    @Override
    public final Node createNode() {
        Alignment alignment = CacheDefaults2.defaultAlignment;
        PainterNode node = new PainterNode();
        node.painter = this.painter;
        node.sizeToIntrinsics = true;
        node.alignment = alignment;
        node.contentScale = this.contentScale;
        node.alpha = this.alpha;
        node.colorFilter = this.colorFilter;
        return node;
    }

    /**
     * Copies every property onto the existing node. The draw cache is invalidated only when the
     * node was not already sized to intrinsics or when the painter's key comes from a different
     * source. applyChanges runs in either case.
     */
    @Override
    public final void updateNode(Node node) {
        PainterNode painterNode = (PainterNode) node;
        boolean sizeToIntrinsics = true;
        boolean invalidateCache = painterNode.sizeToIntrinsics ? (KeyComparison.sameSource(painterNode.painter.key(), this.painter.key()) ^ true) : true;
        painterNode.painter = this.painter;
        painterNode.sizeToIntrinsics = sizeToIntrinsics;
        painterNode.alignment = CacheDefaults2.defaultAlignment;
        painterNode.contentScale = this.contentScale;
        painterNode.alpha = this.alpha;
        painterNode.colorFilter = this.colorFilter;
        if (invalidateCache) {
            Lazies.invalidate(painterNode);
        }
        ColorMath.applyChanges(painterNode);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PainterElement) {
            PainterElement painterElement = (PainterElement) other;
            // Alpha is compared with Float.compare, so two NaN values count as equal, while 0.0
            // and -0.0 count as different.
            return Intrinsics.areEqual(this.painter, painterElement.painter) &&
                    CacheDefaults2.defaultAlignment.equals(CacheDefaults2.defaultAlignment) &&
                    this.contentScale.equals(painterElement.contentScale) &&
                    Float.compare(this.alpha, painterElement.alpha) == 0 &&
                    Intrinsics.areEqual(this.colorFilter, painterElement.colorFilter);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.painter.hashCode();
        // 1231 is Boolean.hashCode(true), which folds in the sizeToIntrinsics value that is always
        // true.
        int i = (hashCode * 31) + 1231;
        int i2 = (i * 31) + 0;
        int i1 = (i2 * 31) + this.contentScale.hashCode();
        int z = MathUtils.combine(this.alpha, i1 * 31, 31);
        BlendColorFilter blendColorFilter = this.colorFilter;
        // A null colorFilter contributes 0, which matches the null-tolerant comparison in equals.
        return z + (blendColorFilter != null ? blendColorFilter.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Alignment alignment = CacheDefaults2.defaultAlignment;
        return "PainterElement(painter=" +
                this.painter +
                ", sizeToIntrinsics=true, alignment=" +
                alignment +
                ", contentScale=" +
                this.contentScale +
                ", alpha=" +
                this.alpha +
                ", colorFilter=" +
                this.colorFilter +
                ")";
    }
}
