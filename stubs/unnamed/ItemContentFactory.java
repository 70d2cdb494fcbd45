// Stand-in for the Compose foundation's LazyLayoutItemContentFactory: holds the lazy layout's item
// provider and hands out each item's composable content by index, key and content type.
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ItemContentFactory {
    /** Returns the current item provider (an ItemKeyProvider). */
    public final Function0 itemProvider;

    protected ItemContentFactory(Function0 itemProvider) {
        this.itemProvider = itemProvider;
    }

    /** The content of the item at index, kept per key so recomposing an item reuses it. */
    public abstract xb1 create(int index, Object key, Object contentType);
}
