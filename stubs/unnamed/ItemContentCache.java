// Stand-in for the Compose foundation's LazyLayoutItemContentFactory as the lazy layout makes it: the
// items' saveable state holder (a) and one content block per key, which composes the item wherever
// its key is now (ComposeLambda2 kind 23).
package unnamed;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class ItemContentCache extends ItemContentFactory {
    public final ListSource a;
    private final HashMap<Object, CachedItem> items = new HashMap<>();
    private final HashMap<Object, xb1> contents = new HashMap<>();

    public ItemContentCache(ListSource holder, Function0 itemProvider) {
        super(itemProvider);
        this.a = holder;
    }

    @Override
    public xb1 create(int index, Object key, Object contentType) {
        CachedItem item = this.items.get(key);
        if (item != null && java.util.Objects.equals(item.type, contentType)) {
            item.c = index;
            return this.contents.get(key);
        }
        CachedItem fresh = new CachedItem(key, index, contentType);
        ComposeLambda2 body = new ComposeLambda2(this, fresh, (byte) 23);
        xb1 content = (composer, changed) -> body.invoke(composer, changed);
        this.items.put(key, fresh);
        this.contents.put(key, content);
        return content;
    }

    /** The content type the item of key was made with, or null for an unknown key. */
    public Object contentType(Object key) {
        CachedItem item = this.items.get(key);
        return item == null ? null : item.type;
    }
}
