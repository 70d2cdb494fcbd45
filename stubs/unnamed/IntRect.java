// Stand-in for the Compose UI toolkit's IntRect: a rectangle in whole pixels.
package unnamed;

public final class IntRect implements LayoutBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public long topLeft() {
        return Alignment.pack(left, top);
    }
}
