package unnamed;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The chat input's worker on the app scope: whenever the 7TV emote sets change, the input lays its
 * emotes out again on its own thread, so a changed set shows at once. The input is held weakly;
 * once it is gone the worker ends.
 */
public final class EmoteRefreshTask extends SuspendLambda implements SuspendFunction {
    public final WeakReference<EmoteEditText> editorRef;
    public final byte kind;
    public int label;

    public EmoteRefreshTask(EmoteEditText editor, Continuation completion, byte kind) {
        super(2, completion);
        this.editorRef = new WeakReference<>(editor);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new EmoteRefreshTask(this.editorRef.get(), completion, this.kind);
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
        WeakReference<EmoteEditText> ref = this.editorRef;
        FlowCollector collector = (value, continuation) -> {
            EmoteEditText editor = ref.get();
            if (editor == null) {
                // The input is gone: ending the collection ends this worker.
                throw new java.util.concurrent.CancellationException("chat input released");
            }
            editor.post(editor::updateEmotes);
            return Unit.INSTANCE;
        };
        EmoteSetStore store = (EmoteSetStore) EmoteSetStore.deferred.getValue();
        return EventChannel.Companion.collectResuming(store.changes, collector, this);
    }
}
