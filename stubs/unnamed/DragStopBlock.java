// Stand-in for Compose foundation's draggable onDragStopped block: a suspend block run in the drag's
// scope with the velocity (px a second) the drag ended at.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public abstract class DragStopBlock extends SuspendLambda implements Function3 {
    public DragStopBlock(Continuation completion) {
        super(3, completion);
    }
}
