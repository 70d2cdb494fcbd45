// Stand-in for the Kotlin runtime's collection helpers (CollectionsKt) under an obfuscated name.
package unnamed;

import java.util.Collection;

public final class d80 {
    private d80() {
    }

    /** collectionSizeOrDefault: the size of a collection, else the default. */
    public static int y0(Iterable elements, int defaultSize) {
        return elements instanceof Collection ? ((Collection) elements).size() : defaultSize;
    }
}
