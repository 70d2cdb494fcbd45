// Stand-in for the Kotlin runtime's Result check under another renamed name: hands on to ResultUtils.throwOnFailure.
package unnamed;

public final class ResultChecks {
    /** Throws the exception of a failed result that a continuation was resumed with. */
    public static void throwOnFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }

    /** The same check, under the name the Java state machines call. */
    public static void checkResult(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
