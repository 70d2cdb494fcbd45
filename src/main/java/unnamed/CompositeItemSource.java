/*
 * Builds one ItemIntervals holding count items, all drawn by a single ItemRenderer, once at
 * construction; intervals() returns that same instance.
 */
package unnamed;

public final class CompositeItemSource extends MiscUtils {
   public final ItemIntervals adapter;

   public CompositeItemSource(ViewContext context, Callback callback, int count) {
      ItemIntervals items = new ItemIntervals();
      items.addItems(count, new ItemRenderer(callback, context));
      this.adapter = items;
   }

   @Override
   public final ItemIntervals intervals() {
      return this.adapter;
   }
}
