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

    /** ScopeMap.remove(key, scope): key no longer leads to scope. */
    public static void W(nq2 map, Object key, Object scope) {
        map.remove(key, scope);
    }

    /** ScopeMap.removeScope(scope): scope is taken out under every key. */
    public static void X(nq2 map, Object scope) {
        map.removeScope(scope);
    }
}
