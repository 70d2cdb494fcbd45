// Stand-in for the Compose toolkit's Modifier.pointerInput(key, handler) under another holder name.
package unnamed;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    /** Modifier.pointerInput(key, handler): the handler runs in the node's pointer scope until key changes. */
    public static UiModifier withKey(Modifier modifier, Object key, Object handler) {
        return Pointer.input(modifier, key, handler);
    }
}
