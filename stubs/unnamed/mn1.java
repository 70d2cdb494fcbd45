// Stand-in for the Kotlin runtime's ResultKt under its obfuscated name: c0 is throwOnFailure, which
// a resumed coroutine calls on the result it was given; B is createFailure.
package unnamed;

public final class mn1 {
    private mn1() {
    }

    /** createFailure: the failed result a continuation is resumed with. */
    public static Object B(Throwable exception) {
        return ResultUtils.failure(exception);
    }

    /** Throws the exception a failed result carries; a success passes. */
    public static void c0(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
