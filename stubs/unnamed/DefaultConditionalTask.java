// Stand-in for the Compose foundation's DefaultScrollableState under its renamed name: a scrollable
// state that hands each delta to its consumer (onDelta: Float -> consumed Float).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DefaultConditionalTask implements ConditionalTask, ScrollScope {
    public final Function1 onDelta;
    private boolean scrolling;

    public DefaultConditionalTask(Function1 onDelta) {
        this.onDelta = onDelta;
    }

    /** isScrollInProgress. */
    @Override
    public boolean isReady() {
        return scrolling;
    }

    /** scroll(priority, block): block runs in this state's scroll scope. */
    @Override
    public Object run(TaskScope priority, SuspendFunction block, ContinuationImpl continuation) {
        scrolling = true;
        try {
            return ((Function2) block).invoke(this, continuation);
        } finally {
            scrolling = false;
        }
    }

    /** dispatchRawDelta. */
    @Override
    public float scale(float delta) {
        return scrollBy(delta);
    }

    @Override
    public float scrollBy(float pixels) {
        return ((Number) onDelta.invoke(pixels)).floatValue();
    }
}
