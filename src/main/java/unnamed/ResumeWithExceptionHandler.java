package unnamed;

public final class ResumeWithExceptionHandler extends CompletionNode {
    public final AwaitContinuation continuation;

    public ResumeWithExceptionHandler(AwaitContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void resumeWithException(Throwable cause) {
        // The outcome comes from the job's state, not from cause: a FailedState resumes with its
        // failure, anything else with the unwrapped value.
        Object state = getJob().getState();
        if (state instanceof FailedState) {
            this.continuation.resumeWith(IrcMessageParser.createFailure(((FailedState) state).cause));
            return;
        }
        this.continuation.resumeWith(ComposeUtils.unwrapValue(state));
    }
}
