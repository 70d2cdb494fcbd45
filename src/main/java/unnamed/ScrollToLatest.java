/*
 * Runs when the list's first visible row changes and updates followLatest. A fresh copy is made
 * through create and run with Unit, and that copy compares the list's first visible index with the
 * last message index. followLatest then stays true only while the list sits at or past that last
 * row.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Run each time the list's first visible row changes (kind 12): the history keeps following new
 * messages only while the list is scrolled to its end.
 */
public final class ScrollToLatest extends SuspendBlock implements SuspendFunction {
    public final ListState listState;
    public final MessageHistoryModel model;
    public final Lazy followLatest;
    public final byte kind;

    public ScrollToLatest(ListState listState, MessageHistoryModel model, Lazy followLatest, Continuation completion, byte kind) {
        super(2, completion);
        this.listState = listState;
        this.model = model;
        this.followLatest = followLatest;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new ScrollToLatest(this.listState, this.model, this.followLatest, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ScrollToLatest) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // Ten messages give a last index of 9; with no messages max turns -1 into 0, so index 0
        // counts as the end.
        int last = Math.max(0, this.model.messages().size() - 1);
        // A first visible index of 9 or more out of 10 messages sets true; any smaller index sets
        // false.
        this.followLatest.setValue(this.listState.firstVisibleIndex() >= last);
        return Unit.INSTANCE;
    }
}
