// Stand-in for the Compose foundation's ScrollState (obfuscated zn3): how far a scrolling container
// is scrolled, in px, read through snapshot state so a composition that reads it follows it; a is
// the value, f the largest value and g the fraction of a px carried between scroll deltas.
package unnamed;

public final class ScrollState {
    public final c13 a;
    public final c13 f;
    public float g;

    public ScrollState(int initial) {
        this.a = new c13(initial);
        this.f = new c13(Integer.MAX_VALUE);
    }

    public int getValue() {
        return a.getIntValue();
    }

    public int getMaxValue() {
        return f.getIntValue();
    }

    public void setMaxValue(int max) {
        f.setIntValue(max);
        if (getValue() > max) {
            a.setIntValue(max);
        }
    }

    /** Scrolls by delta px within 0..maxValue; gives how far it went. */
    public float dispatchRawDelta(float delta) {
        int current = getValue();
        int target = (int) Math.max(0, Math.min((long) getMaxValue(), Math.round(current + delta)));
        a.setIntValue(target);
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
