// Stand-in for the renamed type intrinsics of the Kotlin runtime: hands on to
// kotlin.jvm.internal.TypeIntrinsics.
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

public final class yh4 {
    private yh4() {
    }

    /** Checks, before a cast, that lambda is a function of arity (beforeCheckcastToFunctionOfArity). */
    public static Object j(int arity, Object lambda) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(lambda, arity);
    }
}
