// Stand-in for the Compose foundation's OverscrollEffect (the Android edge-effect one): the edge
// effects a scrollable stretches or glows at its ends.
package unnamed;

import android.content.Context;

public final class ScrollRef {
    // OverscrollConfiguration's default glow colour.
    public static final int DEFAULT_GLOW_COLOR = 0xFF666666;

    public final OverscrollEffects effects;

    public ScrollRef(OverscrollEffects effects) {
        this.effects = effects;
    }

    /** rememberOverscrollEffect: one effect per call site, rebuilt when the context changes. */
    public static ScrollRef remember(Composer composer) {
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        boolean changed = composer.changed(context);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == RememberSentinel.EMPTY) {
            remembered = new ScrollRef(new OverscrollEffects(context, DEFAULT_GLOW_COLOR));
            composer.updateRememberedValue(remembered);
        }
        return (ScrollRef) remembered;
    }
}
