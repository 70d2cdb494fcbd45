/*
 * A layout node that limits its child's height to a range derived from the resolved text style's
 * line heights, softWrap and maxLines. The range is kept in minWidth and maxWidth, where -1 means
 * no limit. It is recomputed lazily whenever isDirty has been set by attach, a style update or an
 * invalidation, and is read by measure and the intrinsic height queries. resolvedStyle and
 * paragraph exist only between onAttach and onDetach. Methods that need the style go through
 * requireResolvedStyle, which throws outside that span.
 */
package unnamed;

public final class TextLayoutNode extends BaseNode implements MeasuringNode, IntrinsicMeasurePolicy, InvalidatableNode
{
    public TextStyle styleSource;
    public boolean softWrap;
    public int maxLines;
    public boolean isDirty;
    public int minWidth;
    public int maxWidth;
    public TextStyle resolvedStyle;
    public TextParagraph paragraph;

    @Override
    public final boolean canReuseMeasure() {
        return false;
    }

    @Override
    public final int minIntrinsicHeight(final LayoutScope intrinsicScope, final ItemMeasurable itemMeasurable, final int width) {
        this.ensureConstraints(intrinsicScope);
        final int minWidth = this.minWidth;
        // When both bounds are equal the answer is fixed, so the child is not queried.
        if (minWidth == this.maxWidth) {
            return minWidth;
        }
        final int measured = itemMeasurable.minIntrinsicHeight(width);
        final int minWidth2 = this.minWidth;
        final int maxWidth2 = this.maxWidth;
        // Example: a child intrinsic height of 10 with a range of 20..60 returns 20, and a child
        // height of 80 returns 60.
        int result = measured;
        if (measured < minWidth2) {
            result = minWidth2;
        }
        if (result > maxWidth2) {
            return maxWidth2;
        }
        return result;
    }

    @Override
    public final void onAttach() {
        final TextMeasureParams fontResolver = (TextMeasureParams) NodeLocals.currentValueOf(this, LayoutKeys.fontFamilyResolver);
        // The style is resolved against the layout node's direction before any font fields are
        // read from it.
        this.resolvedStyle = ComposeUtils2.resolveTextStyle(this.styleSource, BackNavigation.requireLayoutNode(this).layoutDirection);
        final FontFamilyRef fontFamily = this.requireResolvedStyle().spanStyle.fontFamily;
        Object fontStyle;
        // A missing style, weight and synthesis fall back to FontStyle.DEFAULT, 0 and 65535 before
        // the paragraph is resolved.
        if ((fontStyle = this.requireResolvedStyle().spanStyle.fontStyle) == null) {
            fontStyle = FontStyle.DEFAULT;
        }
        FontWeightRef fontWeight;
        int weightValue;
        if ((fontWeight = this.requireResolvedStyle().spanStyle.fontWeight) == null) {
            weightValue = 0;
        }
        else {
            weightValue = ((TextWeight) fontWeight).weight;
        }
        Object fontSynthesis;
        int synthesisValue;
        if ((fontSynthesis = this.requireResolvedStyle().spanStyle.fontSynthesis) == null) {
            synthesisValue = 65535;
        }
        else {
            synthesisValue = ((FontSynthesisValue) fontSynthesis).value;
        }
        this.paragraph = ((ParagraphFactory) fontResolver).resolve(fontFamily, fontStyle, weightValue, synthesisValue);
        // Registers a snapshot observer (variant 0) before marking the node dirty, so the first
        // measure or intrinsic query recomputes the range.
        AppUtils.observeSnapshot(this, new ObserverCallback(this, (byte) 0));
        this.isDirty = true;
    }

    @Override
    public final void onDetach() {
        // Clearing the style makes requireResolvedStyle throw until the next attach.
        this.resolvedStyle = null;
        this.paragraph = null;
        this.isDirty = false;
    }

    @Override
    public final void invalidateLayout() {
        // paragraph is non-null only while the node is attached, so the observer (variant 1) is
        // re-registered only then. The node is marked dirty either way.
        if (this.paragraph != null) {
            AppUtils.observeSnapshot(this, new ObserverCallback(this, (byte) 1));
        }
        this.isDirty = true;
        Lazies.invalidateMeasurement(this);
    }

    public final void updateConstraints(final LayoutScope measureScope, final TextStyle resolvedTextStyle, final TextMeasureParams fontResolver) {
        // Lays out the style through computeLayout with 3 and true, then reads lineHeight for
        // indexes 0, 1 and 2.
        final Layout2 layout = ParagraphLayoutFactory.computeLayout(resolvedTextStyle, measureScope, fontResolver, 3, true).layout;
        final float firstLine = layout.lineHeight(0);
        final float secondLine = layout.lineHeight(1);
        final float thirdLine = layout.lineHeight(2);
        // The lower bound passes softWrap as 1 or 0 with a last argument of 1. The upper bound
        // passes maxLines with Integer.MAX_VALUE.
        this.minWidth = ChatUtilsKt.positionToIndex(firstLine, secondLine, thirdLine, this.softWrap ? 1 : 0, 1);
        this.maxWidth = ChatUtilsKt.positionToIndex(firstLine, secondLine, thirdLine, this.maxLines, Integer.MAX_VALUE);
    }

    /**
     * Recomputes the range only when the node is dirty, then normalizes it: a negative minimum
     * becomes 0 and a maximum of -1 becomes Integer.MAX_VALUE. For example, -1..-1 becomes
     * 0..MAX_VALUE.
     */
    public final void ensureConstraints(final LayoutScope intrinsicScope) {
        if (this.isDirty) {
            this.updateConstraints(intrinsicScope, this.requireResolvedStyle(), (TextMeasureParams) NodeLocals.currentValueOf(this, LayoutKeys.fontFamilyResolver));
            this.isDirty = false;
        }
        final int minWidth = this.minWidth;
        int minWidth2;
        if (minWidth >= 0) {
            minWidth2 = minWidth;
        }
        else {
            minWidth2 = 0;
        }
        this.minWidth = minWidth2;
        final int maxWidth = this.maxWidth;
        int maxWidth2;
        if (maxWidth == -1) {
            maxWidth2 = Integer.MAX_VALUE;
        }
        else {
            maxWidth2 = maxWidth;
        }
        this.maxWidth = maxWidth2;
    }

    public final TextStyle requireResolvedStyle() {
        final TextStyle resolvedStyle = this.resolvedStyle;
        if (resolvedStyle != null) {
            return resolvedStyle;
        }
        throw MathUtils.illegalState("Resolved style is not set.");
    }

    @Override
    public final void markDirty() {
        this.isDirty = true;
        Lazies.invalidateMeasurement(this);
    }

    @Override
    public final SessionSource measure(final LayoutScope measureScope, final ItemMeasurable itemMeasurable, final long constraints) {
        // measure does its own dirty check instead of calling ensureConstraints, so -1 bounds can
        // still appear here and are replaced by the incoming limits.
        if (this.isDirty) {
            this.updateConstraints(measureScope, this.requireResolvedStyle(), (TextMeasureParams) NodeLocals.currentValueOf(this, LayoutKeys.fontFamilyResolver));
            this.isDirty = false;
        }
        int minHeight;
        if (this.minWidth != -1) {
            // Example: a minWidth of 40 with incoming heights of 0..100 gives a minimum of 40, and
            // a maxWidth of -1 keeps the maximum at 100.
            minHeight = Preconditions2.clampInt(this.minWidth, ConstraintMath.minHeight(constraints), ConstraintMath.maxHeight(constraints));
        }
        else {
            minHeight = ConstraintMath.minHeight(constraints);
        }
        int maxHeight;
        if (this.maxWidth != -1) {
            maxHeight = Preconditions2.clampInt(this.maxWidth, ConstraintMath.minHeight(constraints), ConstraintMath.maxHeight(constraints));
        }
        else {
            maxHeight = ConstraintMath.maxHeight(constraints);
        }
        // The child is measured with the computed height range through ConstraintMath.copy, and
        // this node takes on the child's size.
        final Placeable placeable = itemMeasurable.measure(ConstraintMath.copy(constraints, 0, 0, minHeight, maxHeight, 3));
        final int width = placeable.width;
        final int height = placeable.height;
        final MeasureBlock placementBlock = new MeasureBlock(placeable, (byte) 3);
        return measureScope.layout(width, height, EmptyMaps.INSTANCE, placementBlock);
    }

    @Override
    public final int maxIntrinsicHeight(final LayoutScope intrinsicScope, final ItemMeasurable itemMeasurable, final int width) {
        this.ensureConstraints(intrinsicScope);
        final int minWidth = this.minWidth;
        final int maxWidth = this.maxWidth;
        // Applies the same clamping as minIntrinsicHeight to the child's max intrinsic height.
        if (minWidth == maxWidth) {
            return maxWidth;
        }
        final int measured = itemMeasurable.maxIntrinsicHeight(width);
        final int minWidth2 = this.minWidth;
        final int maxWidth2 = this.maxWidth;
        int result = measured;
        if (measured < minWidth2) {
            result = minWidth2;
        }
        if (result > maxWidth2) {
            return maxWidth2;
        }
        return result;
    }

    @Override
    public final void updateStyle() {
        // Re-resolves the style with the current layout direction and forces the range to be
        // recomputed at the next measure.
        this.resolvedStyle = ComposeUtils2.resolveTextStyle(this.styleSource, BackNavigation.requireLayoutNode(this).layoutDirection);
        this.isDirty = true;
        Lazies.invalidateMeasurement(this);
    }
}
