package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The chat input's worker on the app scope: whenever the 7TV emote sets change, the input lays its
 * emotes out again on its own thread, so a changed set shows at once.
 */
public final class EmoteRefreshTask extends SuspendLambda implements SuspendFunction {
    public final EmoteEditText editor;
    public final byte kind;
    public int label;

    public EmoteRefreshTask(EmoteEditText editor, Continuation completion, byte kind) {
        super(2, completion);
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new EmoteRefreshTask(this.editor, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((EmoteRefreshTask) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (this.label != 0) {
            return Unit.INSTANCE;
        }
        this.label = 1;
        EmoteEditText editor = this.editor;
        FlowCollector collector = (value, continuation) -> {
            editor.post(editor::updateEmotes);
            return Unit.INSTANCE;
        };
        EmoteSetStore store = (EmoteSetStore) EmoteSetStore.deferred.getValue();
        return EventChannel.Companion.collectResuming(store.changes, collector, this);
    }
}
