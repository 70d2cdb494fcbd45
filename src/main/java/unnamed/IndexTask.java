package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Coroutine bodies that move a list to an index, chosen by kind. Kind 2: a chip of the emote
 * picker's tab row brings its section's header to the top of the list.
 */
public final class IndexTask extends m54 implements xb1, SuspendFunction {
    public final ListState listState;
    public final int index;
    public final byte kind;

    public IndexTask(ListState listState, int index, Continuation completion, byte kind) {
        super(2, completion);
        this.listState = listState;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Continuation p(Continuation completion, Object value) {
        return new IndexTask(this.listState, this.index, completion, this.kind);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((IndexTask) p((Continuation) completion, scope)).r(Unit.INSTANCE);
    }

    @Override
    public final Object r(Object result) {
        ResultChecks.throwOnFailure(result);
        // The header goes to the top, its first pixel at the list's edge.
        listState.firstVisibleItemIndex.setIntValue(index);
        listState.firstVisibleItemScrollOffset.setIntValue(0);
        return Unit.INSTANCE;
    }
}
