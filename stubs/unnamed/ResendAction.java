// Stand-in for the launched block that ActionCoroutine's state 5 starts twice (states 1 and 2) over
// a source and a target: no file shows its body, so it walks the source's items and completes.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResendAction implements Function2 {
    public final Source source;
    public final Target target;
    public final byte state;

    public ResendAction(Source source, Target target, kotlin.coroutines.Continuation completion, byte state) {
        this.source = source;
        this.target = target;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        for (Object item : source) {
            item.getClass();
        }
        return Unit.INSTANCE;
    }
}
