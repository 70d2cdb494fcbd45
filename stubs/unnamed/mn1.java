// Stand-in for the Kotlin runtime's ResultKt under its obfuscated name: c0 is throwOnFailure, which
// a resumed coroutine calls on the result it was given.
package unnamed;

public final class mn1 {
    private mn1() {
    }

    /** Throws the exception a failed result carries; a success passes. */
    public static void c0(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
