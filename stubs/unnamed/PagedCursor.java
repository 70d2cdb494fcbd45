// Stand-in for the Compose foundation's pager state as its accessibility actions read it: the page
// shown and whether a page comes after or before it.
package unnamed;

public interface PagedCursor {
    boolean hasNext();

    boolean hasPrevious();

    int getIndex();
}
