// Stand-in for the Compose foundation's lazy list item content lambda (kind 1): the item's interval
// content, given the item scope and the index local to its interval.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content a lazy list item is composed with (kind 1): the item's interval content, given the
 * item scope and the index local to its interval.
 */
public final class ItemContentLambda implements Function2 {
    public final LazyListItemProvider provider;
    public final int index;
    public final byte kind;

    public ItemContentLambda(LazyListItemProvider provider, int index, byte kind) {
        this.provider = provider;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        if (composer2.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ItemRange range = provider.itemsSource.intervals.get(index);
            int localIndex = index - range.startIndex;
            range.items.item.invoke(provider.slotFactory, Integer.valueOf(localIndex), composer2, Integer.valueOf(0));
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
