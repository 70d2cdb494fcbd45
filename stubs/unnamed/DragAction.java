// Stand-in for the Compose foundation's semantics scroll (scrollBy from an accessibility action):
// moves the controller's scroll state by the offset's part on its axis.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DragAction extends m54 implements xb1, SuspendFunction {
    public final DragController controller;
    public final float x;
    public final float y;

    public DragAction(DragController controller, float x, float y, Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.x = x;
        this.y = y;
    }

    @Override
    public Continuation p(Continuation completion, Object value) {
        return new DragAction(controller, x, y, completion);
    }

    @Override
    public Object g(Object scope, Object completion) {
        return ((DragAction) p((Continuation) completion, scope)).r(Unit.INSTANCE);
    }

    @Override
    public Object r(Object result) {
        ResultChecks.throwOnFailure(result);
        // The scroll state's own delta consumer (clamped to its range, fractions carried).
        new DispatchCallback(controller.state, (byte) 0).invoke(controller.vertical ? y : x);
        return Unit.INSTANCE;
    }
}
