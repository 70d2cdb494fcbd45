package unnamed;

import android.os.Bundle;

import java.util.Objects;

/**
 * Rating expressed as a percentage, with -1 marking an unset value. toBundle writes type 1 and the
 * percent so the rating can be stored in a Bundle.
 */
public final class PercentSize extends RatingBase
{
    public final float percent;
    public static final String percentKey;
    
    public PercentSize() {
        // The checked constructor cannot produce -1, so isSet is false only for ratings built
        // here.
        this.percent = -1.0f;
    }
    
    public PercentSize(final float percent) {
        // Both bounds are inclusive: 0 and 100 pass the check, while 100.5 or -1 fail it.
        Preconditions2.checkArgument("percent must be in the range of [0, 100]", percent >= 0.0f && percent <= 100.0f);
        this.percent = percent;
    }
    
    @Override
    public final boolean isSet() {
        return this.percent != -1.0f;
    }
    
    @Override
    public final Bundle toBundle() {
        final Bundle bundle = new Bundle();
        bundle.putInt(RatingBase.TYPE_KEY, 1);
        bundle.putFloat(PercentSize.percentKey, this.percent);
        return bundle;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Compares the raw float values, so two unset ratings are equal.
        return o instanceof PercentSize && this.percent == ((PercentSize)o).percent;
    }
    
    @Override
    public final int hashCode() {
        return Objects.hash(this.percent);
    }
    
    static {
        final String defaultLabel = MathUtil.INFO;
        // The percent is stored under the key "1".
        percentKey = "1";
    }
}
