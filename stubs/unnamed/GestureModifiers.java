// Stand-in for the Compose UI toolkit's pointerInput as the drag gestures install their handler.
package unnamed;

public final class GestureModifiers {
    private GestureModifiers() {
    }

    /** Modifier.pointerInput(key, handler): the handler restarts when key changes. */
    public static UiModifier install(UiModifier modifier, Object key, Object handler) {
        return Pointer.input(modifier, key, handler);
    }
}
