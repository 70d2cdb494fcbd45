// Stand-in for the Compose foundation's restart lambda of a lazy list item (kind 5): renderItem
// again with the same index and key.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts a lazy list item's composition (kind 5): renderItem again with the same index and key. */
public final class ItemRenderScope implements Function2 {
    public final LazyListItemProvider provider;
    public final int index;
    public final Object key;
    public final int flags;
    public final byte kind;

    public ItemRenderScope(LazyListItemProvider provider, int index, Object key, int flags, byte kind) {
        this.provider = provider;
        this.index = index;
        this.key = key;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        provider.renderItem(index, key, (Composer) composer, Ints.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
