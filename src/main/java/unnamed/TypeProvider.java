package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The content type of a list position, as items(list) makes it when no type is given (kind 2):
 * every item has the same, null.
 */
public final class TypeProvider implements Function1 {
    public final List items;
    public final byte kind;

    public TypeProvider(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        items.get((Integer) index);
        return null;
    }
}
