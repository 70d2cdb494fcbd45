package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The key of a list position, as items(list, key) makes it from a key of the item: kind 3 hands
 * the item at the index to key.
 */
public final class KeyProvider implements Function1 {
    public final Function1 key;
    public final List items;
    public final byte kind;

    public KeyProvider(Function1 key, List items, byte kind) {
        this.key = key;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return key.invoke(items.get((Integer) index));
    }
}
