// Stand-in for Compose's LazyLayoutPinnedItemList: the items of one lazy layout that are pinned, so
// that the layout keeps composing them while they are scrolled out of view.
package unnamed;

import java.util.ArrayList;

public final class PinnedItemList {
    public final ArrayList<PinnedItem> entries = new ArrayList<>();
}
