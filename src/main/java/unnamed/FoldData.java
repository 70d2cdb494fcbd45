/*
 * Immutable value pairing a fold's bounds with whether it is vertical; equals, hashCode and
 * toString all use both fields, so equal folds hash alike.
 */
package unnamed;

public final class FoldData {
    public final Rect2 bounds;
    public final boolean vertical;

    public FoldData(Rect2 rect2, boolean z) {
        this.bounds = rect2;
        this.vertical = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FoldData)) {
            return false;
        }
        FoldData foldData = (FoldData) obj;
        return this.bounds.equals(foldData.bounds) && this.vertical == foldData.vertical;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 times the bounds hash plus the boolean hash.
        return (this.bounds.hashCode() * 31) + Boolean.hashCode(this.vertical);
    }

    @Override
    public final String toString() {
        return "Fold(rect=" + this.bounds + ", vertical=" + this.vertical + ")";
    }
}
