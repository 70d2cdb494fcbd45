/*
 * Runs as a coroutine body that subscribes once to one of the room's event flows and raises a
 * shared counter by one for every event the flow sends. create copies the room, counter and kind
 * into a fresh instance for each start, and invoke goes through g, which creates that instance and
 * runs it with Unit. The first run starts the collection and suspends in it. The resume after the
 * flow ends finishes in case 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

/**
 * The reply thread sheet's effects, for as long as the room stays: the revision counter goes up on
 * each batch of new messages (kind 0) and on each refresh of the room's messages (kind 1), so the
 * thread is read anew.
 */
public final class ChatLambda extends SuspendLambda implements xb1 {
    public final ChatRoom client;
    public final Counter counter;
    public final byte kind;
    public int label;

    public ChatLambda(ChatRoom client, Counter counter, Continuation completion, byte kind) {
        // The 2 is the lambda's arity: a scope and a continuation.
        super(2, completion);
        this.client = client;
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new ChatLambda(this.client, this.counter, completion, this.kind);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((ChatLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return g(scope, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                // The label moves to 1 before suspending, so the resume after the collection lands
                // in case 1 instead of starting a second subscription.
                this.label = 1;
                Counter counter = this.counter;
                FlowCollector collector = (value, continuation) -> {
                    // The emitted value is ignored; each event counts as one, whatever it carries.
                    counter.set(counter.get() + 1);
                    return Unit.INSTANCE;
                };
                // Kind 0 follows the message batches; any other kind follows the refreshes.
                Flow events = this.kind == 0 ? this.client.getMessageEvents() : this.client.getRefreshEvents();
                return EventChannel.Companion.collectResuming(events, collector, this);
            }
            case 1:
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Reached on any label other than 0 or 1.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
