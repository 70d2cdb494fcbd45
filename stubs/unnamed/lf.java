// Stand-in for the Compose foundation's Arrangement.SpacedAligned (Arrangement.spacedBy) under its
// obfuscated name: children a fixed space apart, the group placed by an alignment function.
package unnamed;

import kotlin.jvm.functions.Function2;

/** ColumnScopeShape and SpacedArrangement are this class under the names other callers give it. */
public class lf implements hf, jf, HorizontalArrangement, VerticalArrangement {
    public final float space;
    /** Right to left, rows run from the right. */
    public final boolean rtlMirror;
    /** (free space, layout direction) -> offset of the group; null packs it at the start. */
    public final Function2 alignment;

    public lf(float space, boolean rtlMirror, Function2 alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public float getSpacing() {
        return space;
    }

    @Override
    public void arrange(int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] out) {
        place(totalSize, sizes, rtlMirror && layoutDirection == LayoutDirection.Rtl ? LayoutDirection.Rtl : LayoutDirection.Ltr, out);
    }

    @Override
    public void arrange(int totalSize, int[] sizes, int[] out) {
        place(totalSize, sizes, LayoutDirection.Ltr, out);
    }

    private void place(int totalSize, int[] sizes, LayoutDirection direction, int[] out) {
        if (sizes.length == 0) {
            return;
        }
        // Dp and px are one here: the stand-in draws nothing.
        int gap = Math.round(space);
        boolean reversed = direction == LayoutDirection.Rtl;
        int occupied = 0;
        int position = 0;
        for (int k = 0; k < sizes.length; k++) {
            int i = reversed ? sizes.length - 1 - k : k;
            out[i] = Math.min(position, totalSize - sizes[i]);
            int spaced = Math.min(gap, totalSize - out[i] - sizes[i]);
            position = out[i] + sizes[i] + spaced;
            occupied = out[i] + sizes[i];
        }
        if (alignment != null && occupied < totalSize) {
            int shift = ((Number) alignment.invoke(totalSize - occupied, direction)).intValue();
            for (int i = 0; i < out.length && i < sizes.length; i++) {
                out[i] += shift;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof lf)) {
            return false;
        }
        lf that = (lf) other;
        return that.space == space && that.rtlMirror == rtlMirror && java.util.Objects.equals(that.alignment, alignment);
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(space) * 31 + Boolean.hashCode(rtlMirror)) * 31 + java.util.Objects.hashCode(alignment);
    }

    @Override
    public String toString() {
        return (rtlMirror ? "" : "Absolute") + "Arrangement#spacedAligned(" + space + ", " + alignment + ")";
    }

    /** The gap between children, as FlowRow reads it. */
    @Override
    public float horizontalSpacing() {
        return space;
    }

    @Override
    public float verticalSpacing() {
        return space;
    }
}
