// Stand-in for kotlinx.coroutines' Continuation.resume(value) as a suspended request holds it: resumes the waiting coroutine with a value.
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeHandle {
    public final Continuation<Object> continuation;

    public ResumeHandle(Continuation<Object> continuation) {
        this.continuation = continuation;
    }

    public void resume(Object value) {
        continuation.resumeWith(value);
    }
}
