// Stand-in for the Kotlin runtime's collectionSizeOrDefault under the holder name the stream panels
// give it.
package unnamed;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The size of a collection, or fallback for an iterable of unknown size. */
    public static int sizeOrDefault(Iterable iterable, int fallback) {
        return CollectionUtils.sizeOrDefault(iterable, fallback);
    }
}
