/*
 * Wraps a platform ColorFilter built from a 64-bit color and a blend-mode byte, and keeps both
 * inputs for equality, hashing and printing. The constructor picks the filter type by SDK level,
 * and nothing changes it afterwards.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendColorFilter {
    public final long color;
    public final byte blendMode;
    public final ColorFilter filter;

    public BlendColorFilter(int b, long j) {
        ColorFilter filter;
        // From API 29 the filter takes a BlendMode; on older releases b goes through
        // toPorterDuffMode and a PorterDuffColorFilter is built instead.
        if (Build.VERSION.SDK_INT >= 29) {
            BlendHelperQ.ensureLoaded();
            filter = BlendHelperQ.createFilter(ColorMath.toArgb(j), BlendHelperQ.toBlendMode(b));
        } else {
            filter = new PorterDuffColorFilter(ColorMath.toArgb(j), BlendHelperQ.toPorterDuffMode(b));
        }
        this.filter = filter;
        // The packed long is kept rather than the ARGB int, so two colors that convert to the same
        // int but differ as longs compare unequal.
        this.color = j;
        this.blendMode = (byte) b;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlendColorFilter)) {
            return false;
        }
        BlendColorFilter handle = (BlendColorFilter) obj;
        if (ULongs.areEqual(this.color, handle.color)) {
            if (this.blendMode == handle.blendMode) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Example: blendMode 3 and a color whose Long.hashCode is 10 give 3 + 10 * 31 = 313.
        return Integer.hashCode(this.blendMode) + Long.hashCode(this.color) * 31;
    }

    public final String toString() {
        return "BlendModeColorFilter(color=" + Colors.toString(this.color) + ", blendMode=" + ColorMath.blendModeName(this.blendMode) + ")";
    }
}
