package unnamed;

/**
 * A sheet's scrim layer (kind 1): drawn at the alpha the scrim's animatable holds, so it fades in
 * with the sheet and out as it closes.
 */
public final class LayerLambda implements Callback {
    public final ClickHandler alpha;
    public final byte kind;

    public LayerLambda(ClickHandler alpha, byte kind) {
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layer) {
        ((ViewTransform) layer).setAlpha(this.alpha.currentValue().floatValue());
        return kotlin.Unit.INSTANCE;
    }
}
