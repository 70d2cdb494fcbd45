package unnamed;

/**
 * A sheet's close actions, one class for three kinds that all close it the same way: 0 the back
 * press, 1 a tap on the scrim, 2 the dismiss action handed to the content. Each hides the keyboard
 * and slides the sheet away once.
 */
public final class SheetHelperLambda4 implements ContentLambda2, hb1 {
    public final Object ime;
    public final PixelDensity density;
    public final LaunchScope scope;
    public final StateHolder dismissed;
    public final ClickHandler offset;
    public final float totalHeightPx;
    public final ContentLambda2 onDismiss;
    public final ClickHandler dragOffset;
    public final byte kind;

    public SheetHelperLambda4(Object ime, PixelDensity density, LaunchScope scope, StateHolder dismissed, ClickHandler offset, float totalHeightPx, ContentLambda2 onDismiss, ClickHandler dragOffset, byte kind) {
        this.ime = ime;
        this.density = density;
        this.scope = scope;
        this.dismissed = dismissed;
        this.offset = offset;
        this.totalHeightPx = totalHeightPx;
        this.onDismiss = onDismiss;
        this.dragOffset = dragOffset;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        SheetHelper.hideKeyboardAndDismiss(this.totalHeightPx, (InsetSide) this.ime, this.offset, this.dragOffset, this.scope, this.density, this.onDismiss, this.dismissed);
        return kotlin.Unit.INSTANCE;
    }
}
