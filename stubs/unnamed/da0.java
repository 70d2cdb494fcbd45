// Stand-in for the Kotlin runtime's UninitializedPropertyAccessException under its obfuscated name: a
// lateinit property read before it was set.
package unnamed;

public final class da0 extends RuntimeException {
    public da0(String message) {
        super(message);
    }
}
