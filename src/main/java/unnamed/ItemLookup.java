package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/** What an emote result list gives per index: kind 1 the item's key (the item itself), kind 2 its content type (its class). */
public final class ItemLookup implements Function1 {
    public final ArrayList source;
    public final byte kind;

    public ItemLookup(ArrayList source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        Object item = source.get(((Number) index).intValue());
        if (kind == 1) {
            return item;
        }
        return item != null ? item.getClass().getName() : null;
    }
}
