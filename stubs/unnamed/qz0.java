// Stand-in for the renamed empty iterator of the Kotlin runtime: hands on to kotlin.collections'
// own EmptyIterator, the iterator of its empty list.
package unnamed;

import java.util.ListIterator;

import kotlin.collections.CollectionsKt;

public final class qz0 {
    /** The shared iterator that has no elements. */
    public static final ListIterator m = CollectionsKt.emptyList().listIterator();

    private qz0() {
    }
}
