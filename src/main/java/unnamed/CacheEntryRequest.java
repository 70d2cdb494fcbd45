package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * How far a sheet is lifted for the keyboard, in px: the part of the keyboard above the navigation
 * bar, never more than the room above the sheet (maxOffset).
 */
public final class CacheEntryRequest implements Function0 {
    public final PixelDensity density;
    public final float maxOffset;
    public final InsetSide ime;
    public final InsetSide navigationBars;

    public CacheEntryRequest(PixelDensity density, float maxOffset, InsetSide ime, InsetSide navigationBars) {
        this.density = density;
        this.maxOffset = maxOffset;
        this.ime = ime;
        this.navigationBars = navigationBars;
    }

    @Override
    public final Object invoke() {
        float lift = Math.max(0, this.ime.insets().bottom - this.navigationBars.insets().bottom);
        return Math.min(lift, this.maxOffset);
    }
}
