// Stand-in for the renamed helpers of the Kotlin runtime's Result.
package unnamed;

import kotlin.Result;

public final class ResultUtils {
    /** The exception of a failed result, from Java's Failure or Kotlin's Result; else null. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof Failure) {
            return ((Failure) result).exception;
        }
        if (result instanceof Result.Failure) {
            return ((Result.Failure) result).exception;
        }
        return null;
    }
}
