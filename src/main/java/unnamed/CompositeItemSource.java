package unnamed;

public final class CompositeItemSource extends MiscUtils {
   public final ItemAdapterList adapter;

   public CompositeItemSource(ViewContext context, Callback callback, int count) {
      ItemAdapterList items = new ItemAdapterList();
      // All count items share one ItemRenderer built from the same callback and context.
      items.addItems(count, new ItemRenderer(callback, context));
      this.adapter = items;
   }

   @Override
   public final ItemAdapterList getSlotTable() {
      return this.adapter;
   }
}
