// Stand-in for the Compose text toolkit's segment finder (GraphemeClusterSegmentFinder): finds
// the boundaries of the segments of a text around an offset, for selection and cursor moves.
package unnamed;

/**
 * getLineStart gives the boundary at or before offset where a segment starts, getLineEnd the
 * boundary after offset where one ends; both answer -1 when there is none.
 */
public abstract class BoundaryFinder {
    public abstract int getLineStart(int offset);

    public abstract int getLineEnd(int offset);
}
