/*
 * Forwards a lifecycle transition to a delegate while minLimit is lowered to the smaller of its
 * current value and the event's target stage.
 */
package unnamed;

public final class BoundedLayoutPass
{
    public LifecycleStage minLimit;
    public LifecycleListener delegate;
    
    public final void layoutClipped(final LifecycleSource owner, final LifecycleTransition event) {
        final LifecycleStage target = event.targetStage();
        final LifecycleStage minLimit = this.minLimit;
        this.minLimit = ((target.compareTo(minLimit) < 0) ? target : minLimit);
        this.delegate.onTransition(owner, event);
        // After the delegate returns, minLimit becomes the target and is not restored to its
        // earlier value.
        this.minLimit = target;
    }
}
