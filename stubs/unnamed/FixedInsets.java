// Stand-in for Compose foundation's FixedIntInsets: window insets of fixed px sides.
package unnamed;

/**
 * Unlike Compose's FixedIntInsets, equals here compares identity, not the four sides.
 */
public final class FixedInsets implements InsetsValue {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public FixedInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public int getLeft(Density density, LayoutDirection layoutDirection) {
        return left;
    }

    @Override
    public int getTop(Density density) {
        return top;
    }

    @Override
    public int getRight(Density density, LayoutDirection layoutDirection) {
        return right;
    }

    @Override
    public int getBottom(Density density) {
        return bottom;
    }
}
