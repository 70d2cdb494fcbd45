/*
 * Bridges a two-argument callback to the slider renderer: on invoke it casts the first argument to
 * a Composer, requires the second to be non-null, and calls ChatUiUtils.renderSlider with the
 * stored position, time, modifier and callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DrawCallback implements Function2 {
    public final float left;
    public final float top;
    public final long timeMillis;
    public final Modifier layoutInfo;
    public final Callback shape;

    public DrawCallback(float left, float top, long timeMillis, Modifier layoutInfo, Callback shape, int changed) {
        this.left = left;
        this.top = top;
        this.timeMillis = timeMillis;
        this.layoutInfo = layoutInfo;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is not used for the flags. The call passes
        // Ints.updateChangedFlags(385) every time.
        int flags = Ints.updateChangedFlags(385);
        ChatUiUtils.renderSlider(left, top, timeMillis, layoutInfo, shape, composer, flags);
        return Unit.INSTANCE;
    }
}
