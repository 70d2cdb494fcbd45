/*
 * Lays out one child inside the insets this node consumes beyond what its ancestors already
 * consumed. On attach it walks ancestors under the key that getTraverseKey returns, with an
 * InsetsCallback. It then rebuilds consumedInsets from parentInsets plus its own insets, walks
 * descendants under the same key and invalidates itself. measure pads the child by the per-side
 * difference between consumedInsets and parentInsets, so only the newly consumed part takes up
 * space.
 */
package unnamed;

public class ConsumedInsetsModifier extends Node
        implements IntrinsicMeasurePolicy, ContextKey {
    public InsetsValue parentInsets;
    public InsetsValue consumedInsets;
    public InsetsValue insets;

    public ConsumedInsetsModifier(InsetsValue insets) {
        // Both start EMPTY, so before attachment measure sees a zero difference on every side.
        this.parentInsets = consumedInsets = BackNavigation.EMPTY;
        this.insets = insets;
    }

    @Override
    public void onAttach() {
        TaskLogger.traverseAncestors(this,
                "androidx.compose.foundation.layout.ConsumedInsetsProvider",
                new InsetsCallback(this, (byte) 1)
        );
        updateConsumedInsets();
    }

    @Override
    public void onDetach() {
        // Falling back to parentInsets before notifying descendants means they see only what
        // ancestors consumed once this node is detached.
        consumedInsets = parentInsets;
        TaskLogger.traverseDescendants(
                this,
                "androidx.compose.foundation.layout.ConsumedInsetsProvider",
                new InsetsCallback(this,
                        (byte) 0)
        );
    }

    @Override
    public final void onReset() {
        parentInsets = BackNavigation.EMPTY;
    }

    public final void updateConsumedInsets() {
        // The combined value is replaced before the descendant walk and the invalidation, so both
        // observe the new insets.
        consumedInsets = new ConsumedInsets(parentInsets, insets);
        TaskLogger.traverseDescendants(
                this,
                "androidx.compose.foundation.layout.ConsumedInsetsProvider",
                new InsetsCallback(this,
                        (byte) 0)
        );
        Lazies.invalidate(this);
    }

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }

    @Override
    public final SessionSource measure(LayoutScope measure, ItemMeasurable measurable,
                               long i) {
        // Each side is the extra amount this node consumes; for example, consumed left 30 minus
        // parent left 10 gives 20 pixels of padding.
        int left = consumedInsets.getLeft(measure, measure.getLayoutDirection())
                - parentInsets.getLeft(measure, measure.getLayoutDirection());
        int top = consumedInsets.getTop(measure)
                - parentInsets.getTop(measure);
        int right = consumedInsets.getRight(measure, measure.getLayoutDirection())
                - parentInsets.getRight(measure, measure.getLayoutDirection());
        int bottom = consumedInsets.getBottom(measure)
                - parentInsets.getBottom(measure);

        int horizontal = right + left;
        int vertical = bottom + top;

        // Constraints shrink by the total padding before the child is measured; the final size
        // adds the padding back and is clamped to the incoming constraints i.
        MeasuredPlaceable placeable =
                measurable.measure(((ConstraintsFactory.offset(-horizontal, -vertical, i))));
        int wid = ConstraintsFactory.constrainWidth(placeable.width + horizontal, i);
        int hei = ConstraintsFactory.constrainHeight(placeable.height + vertical, i);

        ConsumedPlacement p = new ConsumedPlacement(placeable, left, top, (byte) 0);

        return measure.layout(wid, hei, EmptyMaps.EMPTY, p);
    }
}
