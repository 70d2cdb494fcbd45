// Stand-in for the Compose UI toolkit's PopupPositionProvider: where a popup of a given size goes,
// given its anchor's bounds, the window size and the layout direction (sizes and offsets packed).
package unnamed;

public interface PositionProvider {
    /** The popup's top-left (an IntOffset, x high, y low). */
    long calculatePosition(LayoutBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
