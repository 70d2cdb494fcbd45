// Stand-in for the Compose foundation's ScrollState: how far a scrolling container is scrolled, in
// px, read through snapshot state so a composition that reads it follows it.
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class ScrollState {
    /** The scroll value, under its obfuscated name. */
    public final Counter a;
    private final MutableIntState maxValue;
    /** The animation spec a draw node reading this state animates with; null for the default. */
    public Object spec;

    public ScrollState(int initial) {
        this.a = new Counter(initial);
        this.maxValue = SnapshotIntStateKt.mutableIntStateOf(Integer.MAX_VALUE);
    }

    public int getValue() {
        return a.get();
    }

    public int getMaxValue() {
        return maxValue.getIntValue();
    }

    public void setMaxValue(int max) {
        maxValue.setIntValue(max);
        if (getValue() > max) {
            a.set(max);
        }
    }

    /** Scrolls by delta px within 0..maxValue; gives how far it went. */
    public float dispatchRawDelta(float delta) {
        int current = getValue();
        int target = (int) Math.max(0, Math.min((long) getMaxValue(), Math.round(current + delta)));
        a.set(target);
        return target - current;
    }

    /** Jumps to value (within 0..maxValue). */
    public void scrollTo(int target) {
        dispatchRawDelta(target - getValue());
    }

    @Override
    public String toString() {
        return "ScrollState(value=" + getValue() + ")";
    }
}
