// Stand-in for the Kotlin runtime's null check (Intrinsics.checkNotNull) under its obfuscated
// name k: hands on to it.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class pp1 {
    /** Fails with a NullPointerException when value is null; nothing is kept. */
    public static void k(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
