// Stand-in for the Compose foundation's TextLayoutResultProxy: a text field's laid-out text
// (LayoutResult: one line of fixed-width characters) and where the inner text sits in the field.
package unnamed;

public final class TextLayoutHolder {
    public final LayoutResult value;
    /** The inner text's top-left in the field (packed Offset). */
    public long innerOffset;

    public TextLayoutHolder(LayoutResult value) {
        this.value = value;
    }

    /** A position in the field to one in the inner text. */
    public long toLocal(long position) {
        return PackedOffset.minus(position, innerOffset);
    }

    /** The character offset nearest to position (in the inner text); coerce keeps it inside the text. */
    public int offsetAt(long position, boolean coerceInVisibleBounds) {
        int offset = Math.round(PackedOffset.x(position) / value.charWidth);
        return Math.max(0, Math.min(value.text.length(), offset));
    }
}
