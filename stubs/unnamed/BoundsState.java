// Stand-in for the Compose foundation's InsetsValues: window insets in whole pixels at each side,
// equal when all four sides are.
package unnamed;

public final class BoundsState {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public BoundsState(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoundsState)) {
            return false;
        }
        BoundsState o = (BoundsState) other;
        return left == o.left && top == o.top && right == o.right && bottom == o.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "InsetsValues(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ')';
    }
}
