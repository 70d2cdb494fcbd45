/*
 * Continuation frame that, when resumed, stores the result in input, flags itself as resumed and
 * reenters machine.run with itself as the frame to continue from.
 */
package unnamed;

public final class ResumableCall extends CoroutineFrame {
    public final ChannelPointsManager machine;
    public CallbackTarget callback;
    public String label;
    public String sourceName;
    public int flags;
    public Object input;

    public ResumableCall(ChannelPointsManager machine, CoroutineFrame completion) {
        super(completion);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // high bit marks the call as resumed
        this.flags |= 1 << 31;
        return machine.run(null, null, this);
    }
}
