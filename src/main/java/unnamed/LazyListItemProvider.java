/*
 * Adapts a lazy items source to a list item provider. The item count and item types come from the
 * source, keys come from a cached index window with the source as fallback, and each item is
 * rendered inside a restartable composition group. Equality and hash code depend only on the
 * source, so two providers over equal sources compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LazyListItemProvider implements ItemProvider {
    public final MeasureConfig owner;
    public final LazyItemsSource itemsSource;
    public final ChannelPair slotFactory;
    public final KeyIndexWindow cache;
    public LazyListItemProvider(MeasureConfig owner, LazyItemsSource itemsSource, ChannelPair slotFactory, KeyIndexWindow cache) {
        this.owner = owner;
        this.itemsSource = itemsSource;
        this.slotFactory = slotFactory;
        this.cache = cache;
    }

    @Override
    public final int getItemCount() {
        final ItemSlab slab = this.itemsSource.getItemSlab();
        return slab.size;
    }

    @Override
    public final Object getItem(int index) {
        final KeyIndexWindow pinnedItemList = this.cache;
        final Object[] items = (Object[]) pinnedItemList.items;
        // The index is shifted by the window start. A window that starts at 10 with 5 items holds
        // indices 10 to 14, so index 12 reads items[2].
        final int offset = index - pinnedItemList.startIndex;
        Object item;
        if (offset >= 0 && offset < items.length) {
            item = items[offset];
        }
        else {
            item = null;
        }
        // Fall back to the source when the cached window has no entry
        if (item == null) {
            // Indices outside the window, and null slots inside it, both fall back to the source
            // key.
            return this.itemsSource.getKey(index);
        }
        return item;
    }

    @Override
    public final Object getItemType(int index) {
        final ItemRange itemRange = this.itemsSource.intervals.get(index);
        // Position inside the interval that holds the index, so index 7 in an interval starting at
        // 5 gives 2.
        final int localIndex = index - itemRange.startIndex;
        return itemRange.items.input().output(localIndex);
    }

    @Override
    public final void renderItem(int index, Object obj, Composer composer, int flags) {
        composer.startRestartGroup(-462424778);
        // Change bits per argument: 4 or 2 for index, 32 or 16 for obj, 256 or 128 for this,
        // merged with flags. 146 is the masked value when all three are unchanged and bit 0 is
        // clear.
        final int dirty = (composer.changed(index) ? 4 : 2) | flags | (composer.changed(obj) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppUtils.bindLocalValue(obj, index, this.owner.scope,
                    Options.bindContent(-824725566, new ItemContentLambda(this, index, (byte) 1), composer), composer,
                    dirty >> 3 & 0xE | 0xC00 | dirty << 3 & 0x70);
        }
        else {
            composer.skipToGroupEnd();
        }
        final Stoppable endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Keeps index, obj and flags so that this restart group can run renderItem again on
            // its own.
            final ItemRenderScope rsc = new ItemRenderScope(this, index, obj, flags, (byte) 5);
            endRestartGroup.updateBlock = rsc;
        }

    }

    @Override
    public final int indexOf(Object obj) {
        return this.cache.indexOf(obj);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LazyListItemProvider)) {
            return false;
        }
        final LazyItemsSource itemsSource = ((LazyListItemProvider) other).itemsSource;
        return Intrinsics.areEqual(this.itemsSource, itemsSource);
    }

    @Override
    public final int hashCode() {
        return this.itemsSource.hashCode();
    }
}
