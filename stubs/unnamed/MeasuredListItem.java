// Stand-in for the Compose foundation's LazyListMeasuredItem: one lazy-list item measured, with its
// placeables, where it goes across the list (alignment, direction) and its size along the list
// (the placeables' sizes plus the spacing after it).
package unnamed;

import java.util.List;

public final class MeasuredListItem {
    public final int index;
    public final List placeables;
    public final boolean isVertical;
    public final HorizontalAlignment horizontalAlignment;
    public final tn verticalAlignment;
    public final LayoutDirection layoutDirection;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final int spacing;
    public final long visualOffset;
    public final Object key;
    public final Object contentType;
    public final DensityHolder animator;
    public final long constraints;
    /** The placeables' summed size along the list. */
    public final int size;
    /** size plus the spacing after the item. */
    public final int mainAxisSizeWithSpacings;
    /** The widest placeable across the list. */
    public final int crossAxisSize;

    public MeasuredListItem(int index, List placeables, boolean isVertical, HorizontalAlignment horizontalAlignment,
            tn verticalAlignment, LayoutDirection layoutDirection, int beforeContentPadding, int afterContentPadding,
            int spacing, long visualOffset, Object key, Object contentType, DensityHolder animator, long constraints) {
        this.index = index;
        this.placeables = placeables;
        this.isVertical = isVertical;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.layoutDirection = layoutDirection;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.spacing = spacing;
        this.visualOffset = visualOffset;
        this.key = key;
        this.contentType = contentType;
        this.animator = animator;
        this.constraints = constraints;
        int main = 0;
        int cross = 0;
        for (Object item : placeables) {
            MeasuredPlaceable placeable = (MeasuredPlaceable) item;
            main += isVertical ? placeable.height : placeable.width;
            cross = Math.max(cross, isVertical ? placeable.width : placeable.height);
        }
        this.size = main;
        this.mainAxisSizeWithSpacings = Math.max(0, main + spacing);
        this.crossAxisSize = cross;
    }
}
