// Stand-in for the Kotlin runtime's Intrinsics under its obfuscated name: hands on to
// kotlin.jvm.internal.Intrinsics.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class st1 {
    /** Intrinsics.areEqual: null-safe equality. */
    public static boolean n(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
