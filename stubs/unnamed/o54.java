// Stand-in for the Compose toolkit's Modifier.pointerInput under an obfuscated name: hands on to
// Pointer.input.
package unnamed;

public final class o54 {
    private o54() {
    }

    /** Modifier.pointerInput(key, handler). */
    public static UiModifier a(Modifier modifier, Object key, Object handler) {
        return Pointer.input(modifier, key, handler);
    }
}
