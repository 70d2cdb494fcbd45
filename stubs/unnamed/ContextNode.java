// Stand-in for the Compose foundation's TextContextMenuBuilderScope: the items of a text field's context menu, in order, with separators between groups.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContextNode {
    /** The separator between two groups of items. */
    public static final Object SEPARATOR = Separator.INSTANCE;

    public final ItemList items = new ItemList();
    /** Tests an item must pass to stay in the menu. */
    public final ItemList filters = new ItemList();

    /** Adds a separator, but never two in a row nor one at the top. */
    public void addSeparator() {
        if (!items.isEmpty() && items.get(items.size() - 1) != SEPARATOR) {
            items.add(SEPARATOR);
        }
    }

    /** addFilter(filter): an item stays only if filter answers true for it. */
    public void addFilter(Function1 filter) {
        filters.add(filter);
    }
}
