// Stand-in for the Kotlin runtime's Result factories under a renamed holder: hands on to
// kotlin.ResultKt.
package unnamed;

import kotlin.ResultKt;

public final class Factories {
    private Factories() {
    }

    /** A failed Result in the boxed form resumeWith takes from Java. */
    public static Object failure(Throwable cause) {
        return ResultKt.createFailure(cause);
    }
}
