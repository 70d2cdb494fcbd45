// Stand-in for a node's launched task (kind 6: bring-into-view): queues the bounds as a request on
// the node's scroll container, which scrolls them into view on its next pass.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class TaskBlock extends SuspendLambda implements Function2 {
    public final NodeBase node;
    public final Bounds bounds;
    public final byte kind;

    public TaskBlock(NodeBase node, Bounds bounds, Continuation completion, byte kind) {
        super(2, completion);
        this.node = node;
        this.bounds = bounds;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new TaskBlock(this.node, this.bounds, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TaskBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        ScrollContainer container = this.node instanceof BringIntoViewNode ? ((BringIntoViewNode) this.node).container : null;
        // Without a container there is nothing to scroll.
        if (container != null) {
            Rect2 rect = new Rect2(bounds.left, bounds.top, bounds.right, bounds.bottom);
            container.pendingRequests.add(new HandlerEntry(() -> rect, null));
        }
        return Unit.INSTANCE;
    }
}
