/*
 * Page descriptor whose constructor rejects a negative start index and a size of zero or less,
 * e.g. size 0 throws.
 */
package unnamed;

public final class PageWindow {

    public final int startIndex;
    public final int size;
    public final Items items;

    public PageWindow(int startIndex, int size, Items items) {
        this.startIndex = startIndex;
        this.size = size;
        this.items = items;
        if (startIndex < 0) Checks.throwIllegalArgument("startIndex should be >= 0");
        if (size <= 0) Checks.throwIllegalArgument("size should be > 0");
    }
}
