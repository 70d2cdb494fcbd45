// Stand-in for the Compose foundation's SizeKt under the readable names its callers give the size
// modifiers. Each appends its element to the chain it is given.
package unnamed;

public final class SizeModifiers {
    public static final FillModifier fillMax = FillModifier.SIZE;
    public static final FillModifier fillMaxSize = FillModifier.SIZE;
    public static final FillModifier FILL_MAX_SIZE = FillModifier.SIZE;
    public static final FillModifier fillMaxSizeElement = FillModifier.SIZE;
    public static final FillModifier fillAll = FillModifier.SIZE;
    /** fillMaxSize() under its obfuscated field name (SizeKt's third fill element, as iy3.c). */
    public static final FillModifier c = FillModifier.SIZE;
    public static final FillModifier FILL_MAX_HEIGHT = FillModifier.HEIGHT;
    // fillMaxSize and fillMaxHeight under the names the chat panel's layouts read.
    public static final FillModifier centerAlignment = FillModifier.SIZE;
    public static final FillModifier startAlignment = FillModifier.HEIGHT;

    private SizeModifiers() {
    }

    public static UiModifier fillMaxWidth(Modifier modifier, float fraction) {
        return iy3.c(modifier, fraction);
    }

    public static UiModifier fillWidth(Modifier modifier, float fraction) {
        return iy3.c(modifier, fraction);
    }

    public static UiModifier c(Modifier modifier, float fraction) {
        return iy3.c(modifier, fraction);
    }

    /** fillMaxWidth() with the whole width. */
    public static UiModifier fullWidth(Modifier modifier) {
        return iy3.c(modifier, 1f);
    }

    /** size(size), under the name the PLUS row calls. */
    public static UiModifier sizeOf(Modifier modifier, float size) {
        return size(modifier, size);
    }

    public static UiModifier size(Modifier modifier, float size) {
        return iy3.j(modifier, size);
    }

    public static UiModifier sized(Modifier modifier, float size) {
        return iy3.j(modifier, size);
    }

    public static UiModifier withSize(Modifier modifier, float size) {
        return iy3.j(modifier, size);
    }

    public static UiModifier j(Modifier modifier, float size) {
        return iy3.j(modifier, size);
    }

    public static UiModifier size(Modifier modifier, float width, float height) {
        return iy3.k(modifier, width, height);
    }

    public static UiModifier sizeWH(Modifier modifier, float width, float height) {
        return iy3.k(modifier, width, height);
    }

    public static UiModifier dimensions(Modifier modifier, float width, float height) {
        return iy3.k(modifier, width, height);
    }

    public static UiModifier height(Modifier modifier, float height) {
        return iy3.e(modifier, height);
    }

    public static UiModifier withHeight(Modifier modifier, float height) {
        return iy3.e(modifier, height);
    }

    public static UiModifier width(Modifier modifier, float width) {
        return iy3.l(modifier, width);
    }

    public static UiModifier widthOf(Modifier modifier, float width) {
        return iy3.l(modifier, width);
    }

    public static UiModifier heightIn(Modifier modifier, float min, float max, int mask) {
        return iy3.g(modifier, min, max, mask);
    }

    public static UiModifier heightInDefault(Modifier modifier, float min, float max, int mask) {
        return iy3.g(modifier, min, max, mask);
    }

    /** widthIn(min, max)$default: bit 0 of mask leaves min, bit 1 max unspecified. */
    public static UiModifier widthIn(Modifier modifier, float min, float max, int mask) {
        if ((mask & 1) != 0) {
            min = Float.NaN;
        }
        if ((mask & 2) != 0) {
            max = Float.NaN;
        }
        return modifier.then(new SizeElement(min, Float.NaN, max, Float.NaN, true));
    }

    public static UiModifier widthRange(Modifier modifier, float min, float max, int mask) {
        return widthIn(modifier, min, max, mask);
    }

    /** requiredSize(width, height)$default: the size whatever the parent allows. */
    public static UiModifier requiredSize(Modifier modifier, float width, float height, int mask) {
        if ((mask & 2) != 0) {
            height = width;
        }
        return modifier.then(new SizeElement(width, height, width, height, false));
    }

    /** defaultMinSize(minWidth, minHeight)$default: a minimum only where the parent sets none. */
    public static UiModifier defaultSize(Modifier modifier, float minWidth, float minHeight, int mask) {
        if ((mask & 1) != 0) {
            minWidth = Float.NaN;
        }
        if ((mask & 2) != 0) {
            minHeight = Float.NaN;
        }
        return modifier.then(new SizeElement(minWidth, minHeight, Float.NaN, Float.NaN, false));
    }

    /** RowScope/ColumnScope.weight(weight) with fill. */
    public static UiModifier weight(Modifier modifier, float weight) {
        if (!(weight > 0f)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        return modifier.then(new by1(Math.min(weight, Float.MAX_VALUE), true));
    }

    /** Modifier.scale(scale): a graphics layer whose block scales the content by scale both ways. */
    public static UiModifier scaleBy(Modifier modifier, float scale) {
        return yh4.D(modifier, (jb1) layer -> {
            ((ViewTransform) layer).scaleX = scale;
            ((ViewTransform) layer).scaleY = scale;
            return kotlin.Unit.INSTANCE;
        });
    }
}
