package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * items(list, key) per index, as the hero list passes it: kind 4 the key (selector of the item at the
 * index), kind 5 the content type (none: all items are one type, as Compose's default).
 */
public final class SpanLambda implements Function1 {
    public final Function1 selector;
    public final ArrayList items;
    public final byte kind;

    public SpanLambda(Function1 selector, ArrayList items, byte kind) {
        this.selector = selector;
        this.items = items;
        this.kind = kind;
    }

    public SpanLambda(ArrayList items, byte kind) {
        this(null, items, kind);
    }

    @Override
    public Object invoke(Object index) {
        if (kind == 4) {
            return selector.invoke(items.get(((Number) index).intValue()));
        }
        return null;
    }
}
