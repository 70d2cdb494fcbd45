// Stand-in for Media3's MediaItem.LiveConfiguration under a renamed name: the live offset and the
// speed bounds a live item is played with.
package unnamed;

import java.util.Objects;

public final class LiveConfig {
    public final long targetOffsetMs;
    public final long minOffsetMs;
    public final long maxOffsetMs;
    public final float minPlaybackSpeed;
    public final float maxPlaybackSpeed;

    public LiveConfig(LiveConfigBuilder builder) {
        this.targetOffsetMs = builder.targetOffsetMs;
        this.minOffsetMs = builder.minOffsetMs;
        this.maxOffsetMs = builder.maxOffsetMs;
        this.minPlaybackSpeed = builder.minSpeed;
        this.maxPlaybackSpeed = builder.maxSpeed;
    }

    public LiveConfigBuilder toBuilder() {
        LiveConfigBuilder builder = new LiveConfigBuilder();
        builder.targetOffsetMs = targetOffsetMs;
        builder.minOffsetMs = minOffsetMs;
        builder.maxOffsetMs = maxOffsetMs;
        builder.minSpeed = minPlaybackSpeed;
        builder.maxSpeed = maxPlaybackSpeed;
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LiveConfig)) {
            return false;
        }
        LiveConfig that = (LiveConfig) other;
        return targetOffsetMs == that.targetOffsetMs && minOffsetMs == that.minOffsetMs
                && maxOffsetMs == that.maxOffsetMs && minPlaybackSpeed == that.minPlaybackSpeed
                && maxPlaybackSpeed == that.maxPlaybackSpeed;
    }

    /**
     * Objects.hash gives other numbers than Media3's own field-by-field hashCode, though equal
     * configurations still hash alike here.
     */
    @Override
    public int hashCode() {
        return Objects.hash(targetOffsetMs, minOffsetMs, maxOffsetMs, minPlaybackSpeed, maxPlaybackSpeed);
    }
}
