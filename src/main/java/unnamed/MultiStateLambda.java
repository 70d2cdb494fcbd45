/*
 * A coroutine body started when the search field's focus changes. Each run reads inputFocused and,
 * only if it is true, sets searchOpen to true, so gaining focus opens search while losing focus
 * leaves searchOpen as it was.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Runs when the search field's focus changes (kind 22): a focused field opens search mode. */
public final class MultiStateLambda extends SuspendBlock implements SuspendFunction {
    public final SearchState search;
    public final MutableState inputFocused;
    public final MutableState searchOpen;
    public final byte kind;

    public MultiStateLambda(SearchState search, MutableState inputFocused, MutableState searchOpen, Continuation continuation,
            byte kind) {
        super(2, continuation);
        this.search = search;
        this.inputFocused = inputFocused;
        this.searchOpen = searchOpen;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh copy bound to the given completion and runs it at once; the
        // body never suspends, so it returns Unit.
        return ((MultiStateLambda) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new MultiStateLambda(this.search, this.inputFocused, this.searchOpen, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if ((Boolean) this.inputFocused.getValue()) {
            this.searchOpen.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
