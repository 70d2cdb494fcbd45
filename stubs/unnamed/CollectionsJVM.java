// Stand-in for the renamed collection-to-array helpers of the Kotlin runtime: hands on to kotlin.jvm.internal.CollectionToArray.
package unnamed;

import java.util.Collection;

import kotlin.jvm.internal.CollectionToArray;

public final class CollectionsJVM {
    public static Object[] toArrayCompat(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    /** Fills the given array when it is large enough, else a new one of its type. */
    public static Object[] toTypedArrayCompat(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}
