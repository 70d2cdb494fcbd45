// Stand-in for the renamed MutableCollection.addAll of the Kotlin runtime: hands on to kotlin.collections.
package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class ListUtils2 {
    private ListUtils2() {
    }

    public static boolean addAll(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
