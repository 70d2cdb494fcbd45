// Stand-in for Media3's clipping settings under a renamed name (a media item's clipping
// configuration and a clipping source's options carry it): start and end of the clip, whether they
// count from the window's default position, and how the clip may change.
package unnamed;

import java.util.Objects;

public final class ClippingConfig {
    // No clip: from 0 to the end of the source.
    public static final ClippingConfig UNSET = new ClippingConfig(new ClippingConfigBuilder());

    public final long startPositionUs;
    public final long endPositionUs;
    public final boolean relativeToDefaultPosition;
    public final boolean dynamicUpdates;
    public final boolean allowUnseekable;
    public final boolean initialDiscontinuity;

    public ClippingConfig(ClippingConfigBuilder builder) {
        this.startPositionUs = builder.startPositionUs;
        this.endPositionUs = builder.endPositionUs;
        this.relativeToDefaultPosition = builder.relativeToDefaultPosition;
        this.dynamicUpdates = builder.dynamicUpdates;
        this.allowUnseekable = builder.allowUnseekable;
        this.initialDiscontinuity = builder.initialDiscontinuity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClippingConfig)) {
            return false;
        }
        ClippingConfig that = (ClippingConfig) other;
        return startPositionUs == that.startPositionUs && endPositionUs == that.endPositionUs
                && relativeToDefaultPosition == that.relativeToDefaultPosition
                && dynamicUpdates == that.dynamicUpdates && allowUnseekable == that.allowUnseekable
                && initialDiscontinuity == that.initialDiscontinuity;
    }

    @Override
    public int hashCode() {
        return Objects.hash(startPositionUs, endPositionUs, relativeToDefaultPosition, dynamicUpdates,
                allowUnseekable, initialDiscontinuity);
    }
}
