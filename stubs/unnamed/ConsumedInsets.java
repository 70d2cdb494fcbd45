// Stand-in for Compose foundation's UnionInsets: two insets together, each side the larger of the
// two, as the insets consumed so far and those a node consumes add up.
package unnamed;

public final class ConsumedInsets implements InsetsValue {
    public final InsetsValue first;
    public final InsetsValue second;

    public ConsumedInsets(InsetsValue first, InsetsValue second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int getLeft(Density density, LayoutDirection layoutDirection) {
        return Math.max(first.getLeft(density, layoutDirection), second.getLeft(density, layoutDirection));
    }

    @Override
    public int getTop(Density density) {
        return Math.max(first.getTop(density), second.getTop(density));
    }

    @Override
    public int getRight(Density density, LayoutDirection layoutDirection) {
        return Math.max(first.getRight(density, layoutDirection), second.getRight(density, layoutDirection));
    }

    @Override
    public int getBottom(Density density) {
        return Math.max(first.getBottom(density), second.getBottom(density));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConsumedInsets && ((ConsumedInsets) other).first.equals(first)
            && ((ConsumedInsets) other).second.equals(second);
    }

    @Override
    public int hashCode() {
        return first.hashCode() * 31 + second.hashCode();
    }
}
