// Stand-in for the Compose foundation's PagerIntervalContent: one interval of pager items, each
// composed by the same item content; its key function may be missing.
package unnamed;

public final class ItemRenderer implements IntervalContent {
    /** Composes one item, given its index. */
    public final Callback item;
    public final ViewContext key;

    public ItemRenderer(Callback item, ViewContext key) {
        this.item = item;
        this.key = key;
    }

    @Override
    public Action1 getKey() {
        return this.key;
    }
}
