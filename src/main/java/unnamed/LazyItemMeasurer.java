/*
 * Measures lazy-list items on demand and caches the measured placeables per index. The constructor
 * derives child constraints with one axis bounded by the container and the other unbounded.
 * measureItem reads each item's key and content type from the item provider and reuses or creates
 * the placeables. It then wraps them, with alignment, padding, spacing, layout direction and
 * density, into a MeasuredListItem.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LazyItemMeasurer {
   public final boolean reverseLayout;
   /**
    * measureScope and measurableProvider hold the same object; it supplies both the measurables
    * and the layout direction.
    */
   public final CachedMeasureDelegate measureScope;
   public final int totalItems;
   public final int spacing;
   public final HorizontalAlignment horizontalAlignment;
   public final tn verticalAlignment;
   public final int startPadding;
   public final int endPadding;
   public final long maxWidth;
   public final MeasureConfig density;
   public final vp2 cache;
   public final tz1 itemProvider;
   public final CachedMeasureDelegate measurableProvider;
   public final long constraints;

   public LazyItemMeasurer(long containerConstraints, boolean reverseLayout, tz1 itemProvider, CachedMeasureDelegate measurableProvider, int totalItems, int spacing, HorizontalAlignment horizontalAlignment, tn verticalAlignment, int startPadding, int endPadding, long maxWidth, MeasureConfig density) {
      this.reverseLayout = reverseLayout;
      this.measureScope = measurableProvider;
      this.totalItems = totalItems;
      this.spacing = spacing;
      this.horizontalAlignment = horizontalAlignment;
      this.verticalAlignment = verticalAlignment;
      this.startPadding = startPadding;
      this.endPadding = endPadding;
      this.maxWidth = maxWidth;
      this.density = density;
      vp2 empty = IntMapDefaults.EMPTY;
      this.cache = new vp2();
      this.itemProvider = itemProvider;
      this.measurableProvider = measurableProvider;
      int maxFirst;
      // With reverseLayout true, the first axis is bounded by ConstraintMath.maxFor and the second
      // is unbounded. With it false, the first is unbounded and the second is bounded by
      // maxHeight.
      if (reverseLayout) {
         maxFirst = ConstraintMath.maxFor(containerConstraints);
      } else {
         maxFirst = Integer.MAX_VALUE;
      }

      int maxSecond;
      if (!reverseLayout) {
         maxSecond = ConstraintMath.maxHeight(containerConstraints);
      } else {
         maxSecond = Integer.MAX_VALUE;
      }

      this.constraints = ConstraintsFactory.create(0, maxFirst, 0, maxSecond, 5);
   }

   /**
    * Placeables for an index are measured once with the childConstraints of that first call; later
    * calls return the cached list.
    */
   public final MeasuredListItem measureItem(int index, long childConstraints) {
      tz1 itemProvider = this.itemProvider;
      Object key = itemProvider.b(index);
      Object contentType = itemProvider.c(index);
      vp2 cache = this.cache;
      List placeables = (List) cache.b(index);
      if (placeables == null) {
         // measure once and remember the result for this index
         List measurables = this.measurableProvider.getMeasured(index);
         int size = measurables.size();
         ArrayList measured = new ArrayList<>(size);
         for (int i = 0; i < size; i++) {
            measured.add(((ItemMeasurable) measurables.get(i)).measure(childConstraints));
         }

         cache.i(index, measured);
         placeables = measured;
      }

      // Spacing is added after every item except the last. With 5 items, index 4 gets 0 and
      // indexes 0 to 3 get spacing.
      int itemSpacing = index != this.totalItems - 1 ? this.spacing : 0;
      LayoutDirection layoutDirection = this.measureScope.scope.getLayoutDirection();
      DensityHolder densityHolder = this.density.density;
      boolean reverseLayout = this.reverseLayout;
      HorizontalAlignment horizontalAlignment = this.horizontalAlignment;
      tn verticalAlignment = this.verticalAlignment;
      int startPadding = this.startPadding;
      int endPadding = this.endPadding;
      long maxWidth = this.maxWidth;
      return new MeasuredListItem(index, placeables, reverseLayout, horizontalAlignment, verticalAlignment, layoutDirection, startPadding, endPadding, itemSpacing, maxWidth, key, contentType, densityHolder, childConstraints);
   }
}
