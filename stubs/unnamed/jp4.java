// Stand-in for Compose animation-core's visibility thresholds (VisibilityThresholdsKt) under its
// obfuscated name: for each vector converter, the change below which an animation counts as settled.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class jp4 {
    /** Converter (AppUtils2's pairs: Float, Int, Dp, DpOffset, Size, Offset, IntOffset, IntSize, Rect) to threshold. */
    public static final Map a;

    static {
        Map<Object, Float> thresholds = new HashMap<>();
        thresholds.put(AppUtils2.secondPair, 1f);
        thresholds.put(AppUtils2.eighthPair, 1f);
        thresholds.put(AppUtils2.seventhPair, 1f);
        thresholds.put(AppUtils2.defaultPair, 0.01f);
        thresholds.put(AppUtils2.ninthPair, 0.5f);
        thresholds.put(AppUtils2.fifthPair, 0.5f);
        thresholds.put(AppUtils2.sixthPair, 0.5f);
        thresholds.put(AppUtils2.thirdPair, 0.1f);
        thresholds.put(AppUtils2.fourthPair, 0.1f);
        a = thresholds;
    }

    private jp4() {
    }
}
