// Stand-in for the Compose foundation's LazyListInterval: one items(...) call of a lazy list, its
// key and content type by local index (key null: the default key) and its item content
// (LazyItemScope, local index, composer, changed).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ItemInterval {
    public final Function1 key;
    public final IndexFunction type;
    public final Function4 item;

    public ItemInterval(Function1 key, IndexFunction type, Function4 item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }

    /** The content type by local index. */
    public IndexFunction input() {
        return type;
    }
}
