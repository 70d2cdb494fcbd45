package unnamed;

/**
 * The offset of chatLine's badge (kind 0): offsetPx pixels down, none across, packed as an
 * IntOffset (x high, y low). Kind 1 places a sheet: its animated offset, lifted for the keyboard.
 */
public final class OffsetLambda implements Callback {
    public final int offsetPx;
    public final byte kind;
    // Kind 1, a sheet's place: its animated offset, lifted for the keyboard by at most maxOffset.
    public final ClickHandler sheetOffset;
    public final float maxOffset;
    public final InsetSide ime;
    public final InsetSide navigationBars;

    public OffsetLambda(int offsetPx, byte kind) {
        this.offsetPx = offsetPx;
        this.kind = kind;
        this.sheetOffset = null;
        this.maxOffset = 0.0F;
        this.ime = null;
        this.navigationBars = null;
    }

    public OffsetLambda(ClickHandler sheetOffset, float maxOffset, InsetSide ime, PixelDensity density, InsetSide navigationBars) {
        this.offsetPx = 0;
        this.kind = 1;
        this.sheetOffset = sheetOffset;
        this.maxOffset = maxOffset;
        this.ime = ime;
        this.navigationBars = navigationBars;
    }

    @Override
    public Object invoke(Object density) {
        if (kind == 1) {
            float lift = Math.min(Math.max(0, ime.insets().bottom - navigationBars.insets().bottom), maxOffset);
            return VectorPacking.packInts(0, Math.round(sheetOffset.currentValue().floatValue() - lift));
        }
        return VectorPacking.packInts(0, offsetPx);
    }
}
