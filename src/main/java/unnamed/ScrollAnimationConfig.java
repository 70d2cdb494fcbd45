/*
 * Fixed animation timings: durations from 300 to 400 ms, a threshold of 16 and no delay, each
 * getter returning a constant.
 */
package unnamed;

public final class ScrollAnimationConfig implements AnimationTimings {
    public ScrollAnimationConfig() {
    }

    @Override
    public final long getMinDurationMs() {
        return 300;
    }

    @Override
    public final long getMaxDurationMs() {
        return 400;
    }

    @Override
    public final float getThreshold() {
        return 16;
    }

    @Override
    public final long getDelayMs() {
        return 0;
    }
}
