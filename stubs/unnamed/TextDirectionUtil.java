// Stand-in for the Compose text toolkit's choice of the platform text-direction heuristic from its
// text-direction code.
package unnamed;

import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public final class TextDirectionUtil {
    private TextDirectionUtil() {
    }

    /**
     * The heuristic for a direction code: 0 LTR, 1 RTL, 2 first strong (LTR default), 3 first
     * strong (RTL default), 4 any RTL, 5 locale; any other code is first strong (LTR default).
     */
    public static TextDirectionHeuristic textDirectionOf(int code) {
        switch (code) {
            case 0:
                return TextDirectionHeuristics.LTR;
            case 1:
                return TextDirectionHeuristics.RTL;
            case 3:
                return TextDirectionHeuristics.FIRSTSTRONG_RTL;
            case 4:
                return TextDirectionHeuristics.ANYRTL_LTR;
            case 5:
                return TextDirectionHeuristics.LOCALE;
            default:
                return TextDirectionHeuristics.FIRSTSTRONG_LTR;
        }
    }
}
