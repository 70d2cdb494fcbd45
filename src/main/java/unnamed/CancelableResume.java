/*
 * Completion handler that runs when one child finishes. If the owner can wait on a later child, it
 * hands over to that child; otherwise it seals the child list and finalizes the owner's state.
 */
package unnamed;

public final class CancelableResume extends ChildCompletionHandler {
    public final JobChild continuation;
    public final PendingResult owner;
    public final FinishingState request;
    public final Object state;

    public CancelableResume(PendingResult pendingResult, FinishingState finishingState, JobChild childNode, Object state) {
        this.owner = pendingResult;
        this.request = finishingState;
        this.continuation = childNode;
        this.state = state;
    }

    @Override
    public final boolean handlesCancelling() {
        // Returning false means this handler is for final completion, not for the start of
        // cancelling.
        return false;
    }

    @Override
    public final void onComplete(Throwable th) {
        JobChild childNode = this.continuation;
        JobChild nextChild = PendingResult.nextChild(childNode);
        PendingResult pendingResult = this.owner;
        FinishingState finishingState = this.request;
        Object state = this.state;
        // If a later child exists and the owner starts waiting on it, that child's completion
        // takes over and this handler stops.
        if (nextChild != null && pendingResult.tryWaitForChild(finishingState, nextChild, state)) {
            return;
        }
        finishingState.list.close(new ListClosed(2), 2);
        // Children may have been added while closing; check once more
        JobChild retryChild = PendingResult.nextChild(childNode);
        if (retryChild != null && pendingResult.tryWaitForChild(finishingState, retryChild, state)) {
            return;
        }
        // Reached only when no child is left to wait on: it computes the final state and runs the
        // completion steps.
        pendingResult.afterCompletion(pendingResult.finalizeState(finishingState, state));
    }
}
