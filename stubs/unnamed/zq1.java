// Stand-in for the AndroidX view helpers under an obfuscated name: the view's parent (v).
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class zq1 {
    private zq1() {
    }

    public static ViewParent v(View view) {
        return view.getParent();
    }

    /** Guava's MathPreconditions.checkRoundingUnnecessary: the value had to be exact. */
    public static void i(boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    /** TextUnit(value, type): the value and its unit packed into one long. */
    public static long J(float value, long unitType) {
        return TextUnitMath.pack(value, unitType);
    }
}
