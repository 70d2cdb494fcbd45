// Stand-in for the Compose toolkit's Modifier.pointerInput under a readable renamed holder.
package unnamed;

public final class Pointer {
    private Pointer() {
    }

    /** Modifier.pointerInput(key, handler). */
    public static UiModifier input(Modifier modifier, Object key, Object handler) {
        return modifier.then(new PointerInputElement(key, handler));
    }
}
