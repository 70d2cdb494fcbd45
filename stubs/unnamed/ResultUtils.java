// Stand-in for the renamed helpers of the Kotlin runtime's Result.
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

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

    /** The Kotlin runtime's failed result for the exception, as a continuation is resumed with it. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Throws the exception of a failed result that a continuation was resumed with. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
