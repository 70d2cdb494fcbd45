// Stand-in for the Compose foundation's SizeKt under its obfuscated name: the size modifiers. Each
// appends its element to the chain it is given.
package unnamed;

public final class iy3 {
    /** FillWholeMaxSize: Modifier.fillMaxSize(). */
    public static final FillModifier c = FillModifier.SIZE;

    private iy3() {
    }

    /** fillMaxWidth(fraction). */
    public static UiModifier c(Modifier modifier, float fraction) {
        return modifier.then(FillModifier.of(FillModifier.HORIZONTAL, fraction));
    }

    /** height(height). */
    public static UiModifier e(Modifier modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height, Float.NaN, height, true));
    }

    /** heightIn(min, max)$default: bit 0 of mask leaves min, bit 1 max unspecified. */
    public static UiModifier g(Modifier modifier, float min, float max, int mask) {
        if ((mask & 1) != 0) {
            min = Float.NaN;
        }
        if ((mask & 2) != 0) {
            max = Float.NaN;
        }
        return modifier.then(new SizeElement(Float.NaN, min, Float.NaN, max, true));
    }

    /** size(size). */
    public static UiModifier j(Modifier modifier, float size) {
        return modifier.then(new SizeElement(size, size, size, size, true));
    }

    /** Modifier.size(width, height) on the empty modifier. */
    public static UiModifier a(float width, float height) {
        return k(ModifierCompanion.INSTANCE, width, height);
    }

    /** size(width, height). */
    public static UiModifier k(Modifier modifier, float width, float height) {
        return modifier.then(new SizeElement(width, height, width, height, true));
    }

    /** width(width). */
    public static UiModifier l(Modifier modifier, float width) {
        return modifier.then(new SizeElement(width, Float.NaN, width, Float.NaN, true));
    }
}
