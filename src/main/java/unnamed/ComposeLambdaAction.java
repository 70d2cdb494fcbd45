/*
 * When invoked with a Composer, runs renderContent with the captured clip, flag, modifier, onStart
 * and onEnd. The second argument is only cast to Integer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaAction implements Function2 {
    public final boolean flag;
    public final Clip model;
    public final Modifier scope;
    public final ContentLambda2 onEnd;
    public final ContentLambda2 onStart;

    public ComposeLambdaAction(Clip messageItem, boolean flag, Modifier modifier, ContentLambda2 onStart, ContentLambda2 onEnd, int i) {
        this.model = messageItem;
        this.flag = flag;
        this.scope = modifier;
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags always come from the constant 393 passed through updateChangedFlags,
        // not from the incoming integer.
        int changed = Ints.updateChangedFlags(393);
        NumberUtils.renderContent(this.model, this.flag, this.scope, this.onStart, this.onEnd, composer, changed);
        return Unit.INSTANCE;
    }
}
