/*
 * When invoked with a Composer, renders the captured list with the captured float through
 * renderItems. Both kinds take the same path, and the incoming Integer is read but not applied.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class ListLambdaAction implements Function2 {
    public final byte kind;
    public final List list;
    public final float renderState;
    public final byte scope;

    public ListLambdaAction(List list, float f, int i, byte b) {
        this.kind = b;
        this.list = list;
        this.renderState = f;
        // The int is cut to a byte, so values above 127 wrap.
        this.scope = (byte) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit obj3 = Unit.INSTANCE;
        byte b2 = this.scope;
        float f = this.renderState;
        List list = this.list;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is always set before updateChangedFlags: scope 6 becomes 7, and scope 7 stays 7.
        int changed = b2 | 1;
        switch (b) {
            case 0:
                ChatComposeUtilsKt.renderItems(list, f, composer, Ints.updateChangedFlags(changed));
                return obj3;
            default:
                ChatComposeUtilsKt.renderItems(list, f, composer, Ints.updateChangedFlags(changed));
                return obj3;
        }
    }
}
