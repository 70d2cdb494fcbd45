// Stand-in for the Compose foundation's ScrollState: how far a scrolling container is scrolled, in
// px, read through snapshot state so a composition that reads it follows it.
package unnamed;

public final class ScrollState {
    /** The scroll value, under its obfuscated name. */
    public final Counter a;
    /** The largest value, under its obfuscated name. */
    public final Counter f;
    /** The fraction of a px a scroll delta left over, added to the next one. */
    public float g;
    /** The animation spec a draw node reading this state animates with; null for the default. */
    public Object spec;

    public ScrollState(int initial) {
        this.a = new Counter(initial);
        this.f = new Counter(Integer.MAX_VALUE);
    }

    public int getValue() {
        return a.get();
    }

    public int getMaxValue() {
        return f.get();
    }

    public void setMaxValue(int max) {
        f.set(max);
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
