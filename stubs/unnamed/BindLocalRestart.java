// Stand-in for the Compose foundation's restart block of LazyLayoutPinnableItem: composes the pinnable item again with the same arguments.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BindLocalRestart implements Function2 {
    public final Object key;
    public final int index;
    public final PinnedItemList itemList;
    public final Function2 content;
    public final int changed;

    public BindLocalRestart(Object key, int index, PinnedItemList itemList, Function2 content, int changed) {
        this.key = key;
        this.index = index;
        this.itemList = itemList;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AppUtils.bindLocalValue(key, index, itemList, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
