// Stand-in for the Compose toolkit's MeasureScope with its Density unit conversions: dp, sp and px
// by the scope's density and font scale, and a measure result that also carries rulers.
package unnamed;

import java.util.Map;

public interface MeasureScopeBase extends MeasureScope {
    default float dpToPx(float dp) {
        return dp * getDensity();
    }

    default float intToDp(int px) {
        return px / getDensity();
    }

    default float floatToDp(float px) {
        return px / getDensity();
    }

    /** An sp TextUnit as dp: the value times the font scale (an em has no size here). */
    default float textUnitToDp(long sp) {
        if ((sp & 0xff00000000L) != 4294967296L) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return TextUnit.getFloatValue(sp) * getFontScale();
    }

    default float textUnitToPx(long sp) {
        return dpToPx(textUnitToDp(sp));
    }

    /** A dp length as an sp TextUnit. */
    default long dpToSp(float dp) {
        return TextUnitMath.pack(dp / getFontScale(), 4294967296L);
    }

    /** A px length as an sp TextUnit. */
    default long floatToSp(float px) {
        return dpToSp(floatToDp(px));
    }

    /** A DpSize (floats packed high and low) in px, packed the same way; unspecified stays so. */
    default long dpSizeToSize(long dpSize) {
        if (dpSize == 0x7fc000007fc00000L) {
            return dpSize;
        }
        return toPxSize(dpSize);
    }

    /** A px Size (floats packed high and low) in dp, packed the same way. */
    default long sizeToDpSize(long size) {
        if (size == 0x7fc000007fc00000L) {
            return size;
        }
        float width = floatToDp(Float.intBitsToFloat((int) (size >> 32)));
        float height = floatToDp(Float.intBitsToFloat((int) size));
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** layout(width, height, alignmentLines, rulers, placementBlock); the rulers are not kept. */
    default SessionSource layoutWithRulers(int width, int height, Map alignmentLines, DispatchFunction2 rulers,
            Callback placementBlock) {
        return layout(width, height, alignmentLines, placementBlock);
    }

    /** layoutWithRulers under the name layout, as a scope that wraps another one calls it. */
    default SessionSource layout(int width, int height, Map alignmentLines, DispatchFunction2 rulers,
            Callback placementBlock) {
        return layoutWithRulers(width, height, alignmentLines, rulers, placementBlock);
    }
}
