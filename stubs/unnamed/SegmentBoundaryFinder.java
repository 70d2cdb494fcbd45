// Stand-in for the Compose text toolkit's SegmentFinder: the boundaries of the text's segments (words or graphemes) around an offset, -1 where there is none.
package unnamed;

public interface SegmentBoundaryFinder {
    int previousStartBoundary(int offset);

    int previousEndBoundary(int offset);

    int nextStartBoundary(int offset);

    int nextEndBoundary(int offset);
}
