package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineState extends ContinuationImpl {

    public float progress;
    public Cursor2 cursor;
    public boolean flag;
    public TimedSuspendScope owner;
    public Channel channel;
    public Result2 result;
    public Object value;
    public int state;

    public CoroutineState(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object resume(Object outcome) {
        value = outcome;
        // Mark as resumed before re-entering the suspend function
        state |= Integer.MIN_VALUE;
        // value is set first because this object is passed back into the call as its continuation.
        return CollectionUtils2.suspendCall(null, null, null, this);
    }
}
