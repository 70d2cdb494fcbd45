package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Small helpers several parts call: bounds for numbers, a half-open int range, the state and
 * argument checks, and the app's stream presenter.
 */
public final class Clamp {
    private Clamp() {
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    // start until end: end itself is not in the range.
    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        Checks.checkState(expression);
    }

    // The one stream presenter of the process, made on first use.
    public static StreamPresenter getPresenter() {
        return (StreamPresenter) StreamPresenter.lazyInstance.getValue();
    }
}
