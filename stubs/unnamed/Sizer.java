// Stand-in for the Compose foundation's cross-axis position of a row or column child: where a child
// of size goes in space.
package unnamed;

public interface Sizer {
    int size(int size, int space);
}
