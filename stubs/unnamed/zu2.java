// Stand-in for a renamed lambda class of the Compose foundation; kind 13 runs after a process-text
// menu item: the owner's selection is dropped.
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class zu2 implements Function0 {
    public final zq3 owner;
    public final Context context;
    public final byte kind;

    public zu2(zq3 owner, Context context, byte kind) {
        this.owner = owner;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        owner.selection = null;
        return Unit.INSTANCE;
    }
}
