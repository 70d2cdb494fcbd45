/*
 * Composable three-argument lambda steered by kind. Kinds 0 and 1 paint the held Drawable with the
 * default painter, and any other kind renders a border from the held BorderSpec's shape. The
 * arguments are a packed long, the Composer and the changed bits.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.drawable.Drawable;

public final class DrawableLambdaAction implements ThreeArgFunction {
    public final byte kind;
    public final Object paintFn;

    public DrawableLambdaAction(Object obj, byte b) {
        this.kind = b;
        this.paintFn = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                long j = ((PackedValue) obj).packedValue;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // Paints unless shouldExecute declines. Bits 0 and 4 set the second argument:
                // changed 16 gives false, and 17 gives true.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    CacheDefaults2.DEFAULT_PAINTER.paint((Drawable) this.paintFn, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                long j2 = ((PackedValue) obj).packedValue;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    CacheDefaults2.DEFAULT_PAINTER.paint((Drawable) this.paintFn, composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                long j3 = ((PackedValue) obj).packedValue;
                Composer composer3 = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // When the caller left bits 1 and 2 unset, the composer decides whether the packed
                // value changed: 4 if it did, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer3.changed(j3) ? 4 : 2;
                }
                if (composer3.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // Shifting left by 3 and masking with 112 moves the low flag bits up for the
                    // callee. intValue 4 passes 32, and 6 passes 48.
                    BorderRenderer.render(((BorderSpec) this.paintFn).shape, j3, composer3, (intValue << 3) & 112);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
