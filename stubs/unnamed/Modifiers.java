// Stand-in for the Compose toolkit's Modifier.pointerInput under the holder name the scroll
// handling gives it.
package unnamed;

public final class Modifiers {
    private Modifiers() {
    }

    /** Modifier.pointerInput(key, handler). */
    public static UiModifier pointerInput(Modifier modifier, Object key, Object handler) {
        return Pointer.input(modifier, key, handler);
    }
}
