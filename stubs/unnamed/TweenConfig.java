// Stand-in for the Compose animation toolkit's TweenSpec under a renamed name: a motion over a
// fixed duration along an easing curve (straight without one).
package unnamed;

public final class TweenConfig implements Limit {
    public final int durationMillis;
    public final FloatEasing easing;

    public TweenConfig(int durationMillis, FloatEasing easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }

    @Override
    public long durationMillis() {
        return durationMillis;
    }

    @Override
    public float transform(float fraction) {
        return easing == null ? fraction : easing.transform(fraction);
    }
}
