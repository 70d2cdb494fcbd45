/*
 * Suspension state for ChannelPointsManager.loadPointsPanel: invokeSuspend stores the incoming
 * result and re-enters loadPointsPanel with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LoadPointsPanelContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int resultLabel;
    public final ChannelPointsManager owner;

    public LoadPointsPanelContinuation(final ChannelPointsManager owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit flags the call as a resumed one.
        this.resultLabel |= Integer.MIN_VALUE;
        return this.owner.loadPointsPanel(this);
    }
}
