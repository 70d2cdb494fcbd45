package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a suspend function that takes a tag: SuspendWrapper is its saved frame and calls it
 * again with itself to resume.
 */
public interface SuspendInvoker {
    /** Runs (or resumes) the function: its result, or the suspended marker. */
    Object invoke(String tag, Continuation continuation);
}
