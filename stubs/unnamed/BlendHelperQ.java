// Stand-in for the Compose graphics toolkit's API 29 colour-filter helper
// (BlendModeColorFilterHelper) with the blend-mode conversions it uses: a Compose BlendMode number
// becomes the platform's BlendMode or, before API 29, PorterDuff.Mode.
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;

public final class BlendHelperQ {
    private BlendHelperQ() {
    }

    /** Loads the platform filter class (API 29 and later) before the first filter is made. */
    public static void ensureLoaded() {
        try {
            Class.forName("android.graphics.BlendModeColorFilter");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("BlendModeColorFilter needs API 29", e);
        }
    }

    public static BlendModeColorFilter createFilter(int argb, BlendMode mode) {
        return new BlendModeColorFilter(argb, mode);
    }

    /** Compose numbers its blend modes in the platform BlendMode's order; others are SrcOver. */
    public static BlendMode toBlendMode(int mode) {
        BlendMode[] modes = BlendMode.values();
        return mode >= 0 && mode < modes.length ? modes[mode] : BlendMode.SRC_OVER;
    }

    /** The PorterDuff modes that match; the blend modes PorterDuff lacks fall back to SrcOver. */
    public static PorterDuff.Mode toPorterDuffMode(int mode) {
        switch (mode) {
            case 0: return PorterDuff.Mode.CLEAR;
            case 1: return PorterDuff.Mode.SRC;
            case 2: return PorterDuff.Mode.DST;
            case 3: return PorterDuff.Mode.SRC_OVER;
            case 4: return PorterDuff.Mode.DST_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 6: return PorterDuff.Mode.DST_IN;
            case 7: return PorterDuff.Mode.SRC_OUT;
            case 8: return PorterDuff.Mode.DST_OUT;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 10: return PorterDuff.Mode.DST_ATOP;
            case 11: return PorterDuff.Mode.XOR;
            case 12: return PorterDuff.Mode.ADD;
            case 13: return PorterDuff.Mode.MULTIPLY;
            case 14: return PorterDuff.Mode.SCREEN;
            case 15: return PorterDuff.Mode.OVERLAY;
            case 16: return PorterDuff.Mode.DARKEN;
            case 17: return PorterDuff.Mode.LIGHTEN;
            default: return PorterDuff.Mode.SRC_OVER;
        }
    }
}
