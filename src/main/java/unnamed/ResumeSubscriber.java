package unnamed;

import kotlin.coroutines.Continuation;

/**
 * What a ResumeCoroutine pair talks to: the waiting coroutine hands itself over (listen) and stays
 * suspended until the one holding it resumes it; the other pushes its flag into state.
 */
public final class ResumeSubscriber {
    public final ResumeState state = new ResumeState();
    /** The coroutine that is waiting here, kept until someone resumes it. */
    public Continuation waiting;

    /** Takes the waiting coroutine as an Object, so that Kotlin callers hand it over plainly (not as a suspend call). */
    public final void listen(Object coroutine) {
        this.waiting = (Continuation) coroutine;
    }
}
