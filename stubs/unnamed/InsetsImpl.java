// Stand-in for the renamed WindowInsetsCompat.Impl of androidx.core: reads the insets and bounding rects of a type mask from the platform WindowInsets it wraps, where a builder set none of its own.
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class InsetsImpl {
    /** The platform insets; null when nothing was dispatched. */
    public final WindowInsets insets;
    /** Per-type insets set by a builder (by typeToIndex), read before the platform's. */
    public InsetsCompat[] overriddenInsets;
    /** The root view's insets these are relative to; null when unknown. */
    public InsetsHolder rootInsets;
    public Rect[][] boundingRects;
    public Rect[][] safeRects;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    /** A copy of other's insets and values. */
    public InsetsImpl(InsetsImpl other) {
        this(other != null ? other.insets : null);
        if (other != null) {
            this.overriddenInsets = other.overriddenInsets;
            this.rootInsets = other.rootInsets;
            this.boundingRects = other.boundingRects;
            this.safeRects = other.safeRects;
        }
    }

    // androidx's type bits (1 status bars ... 512 system overlays) are the platform's, so a mask passes through.
    public InsetsCompat getInsets(int typeMask) {
        InsetsCompat result = InsetsCompat.ZERO;
        for (int type = 1; type <= 512; type <<= 1) {
            if ((typeMask & type) == 0) {
                continue;
            }
            InsetsCompat set = this.overriddenInsets != null ? this.overriddenInsets[UiUtilsKt.typeToIndex(type)] : null;
            if (set == null && this.insets != null) {
                set = InsetsCompat.fromPlatform(this.insets.getInsets(type));
            }
            if (set != null) {
                result = InsetsCompat.union(result, set);
            }
        }
        return result;
    }

    public List getBoundingRects(int typeMask) {
        return rects(this.boundingRects, typeMask, false);
    }

    public List getBoundingRectsIgnoringVisibility(int typeMask) {
        return rects(this.safeRects, typeMask, true);
    }

    // The rects of each type in the mask: those set by a builder, else the platform's.
    private List rects(Rect[][] set, int typeMask, boolean ignoringVisibility) {
        ArrayList result = new ArrayList();
        for (int type = 1; type <= 512; type <<= 1) {
            if ((typeMask & type) == 0) {
                continue;
            }
            Rect[] own = set != null ? set[UiUtilsKt.typeToIndex(type)] : null;
            if (own != null) {
                result.addAll(Arrays.asList(own));
            } else if (this.insets != null) {
                result.addAll(ignoringVisibility ? this.insets.getBoundingRectsIgnoringVisibility(type) : this.insets.getBoundingRects(type));
            }
        }
        return result;
    }

    public void setOverriddenInsets(InsetsCompat[] insets) {
        this.overriddenInsets = insets;
    }

    public void setRootInsets(InsetsHolder root) {
        this.rootInsets = root;
    }

    public void setBoundingRects(Rect[][] rects) {
        this.boundingRects = rects;
    }

    public void setSafeRects(Rect[][] rects) {
        this.safeRects = rects;
    }
}
