// Stand-in for renamed collection helpers of the Kotlin runtime: hands on to kotlin.collections.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** An index counter passed Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
