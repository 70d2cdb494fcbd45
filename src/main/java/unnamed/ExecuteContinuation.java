/*
 * Suspension frame for TaskLogger.execute. Its fields hold the suspended call's locals between
 * resumptions, and invokeSuspend re-enters execute with this same frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ExecuteContinuation extends ContinuationImpl {
    public boolean done;
    public byte flags;
    public int index;
    public int label;
    public float originX;
    public float originY;
    public Pipeline pipeline;
    public Object result;
    public float scale;
    public Chunk chunk;
    public Source source;
    public Sink sink;

    public ExecuteContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as being resumed. Kotlin coroutine state machines
        // use this convention to tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return TaskLogger.execute(null, 0, 0, null, this);
    }
}
