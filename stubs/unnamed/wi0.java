// Stand-in for the Kotlin runtime's throw after a call that returns Nothing under its obfuscated
// name.
package unnamed;

import kotlin.KotlinNothingValueException;

public final class wi0 {
    private wi0() {
    }

    /** Reached only if a Nothing-returning call came back. */
    public static void c() {
        throw new KotlinNothingValueException();
    }
}
