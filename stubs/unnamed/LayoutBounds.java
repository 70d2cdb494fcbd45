// Stand-in for the Compose UI toolkit's IntRect as the popup positioning reads it; IntRect is the
// one class behind it.
package unnamed;

public interface LayoutBounds {
    /** The top-left corner, packed as an IntOffset (x high, y low). */
    long topLeft();
}
