/*
 * Keeps source, target, key, the flags and the index bounds across a suspension of
 * StreamPresenter.loadStream. On resume, invokeSuspend records the result, sets the sign bit of
 * label and calls loadStream again with null, false, 0, false and this object. The state stored in
 * these fields then drives the continuation.
 */
package unnamed;

public final class SuspendStateContinuation extends ContinuationImpl {
    public final StreamPresenter owner;
    public StreamInfo source;
    public StreamVariant target;
    public String key;
    public Object result;
    public boolean animate;
    public boolean forceRefresh;
    public int label;
    public int maxIndex;
    public int minIndex;
    public SuspendStateContinuation(StreamPresenter owner, ContinuationImpl y) {
        super(y);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return owner.loadStream(null, false,
                0, false, this);
    }
}
