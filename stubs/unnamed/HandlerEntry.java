// Stand-in for the Compose foundation's bring-into-view Request: the requested bounds (read anew each frame; null when gone) and the suspended caller resumed once they are in view.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class HandlerEntry {
    public final Function0<Object> bounds;
    public final ResumeHandle continuation;

    public HandlerEntry(Function0<Object> bounds, ResumeHandle continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }
}
