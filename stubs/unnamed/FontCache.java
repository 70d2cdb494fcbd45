// Stand-in for the Compose text toolkit's TypefaceDirtyTrackerLinkedList: the chain of typeface
// results that may still change, newest first, kept so that a change can be noticed later.
package unnamed;

public final class FontCache {
    public final FontResult result;
    public final FontCache next;
    /** The typeface the result held when it was added. */
    public final Object value;

    public FontCache(FontResult result, FontCache next) {
        this.result = result;
        this.next = next;
        this.value = result.value;
    }

}
