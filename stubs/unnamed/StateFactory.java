// Stand-in for the Compose runtime's mutableStateOf and rememberUpdatedState under a readable
// renamed holder.
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    /** mutableStateOf(value): a snapshot state, so a composition that reads it recomposes on change. */
    public static MutableValue mutable(Object value) {
        return new MutableValue(value);
    }

    /** The same mutableStateOf under the name other callers use. */
    public static MutableValue create(Object value) {
        return new MutableValue(value);
    }

    /** mutableStateOf(value) as the StateHolder the sheets keep their flags in. */
    public static StateHolder mutableStateOf(Object value) {
        return new StateHolder(new MutableValue(value));
    }

    /** rememberUpdatedState(value): one remembered holder, given the newest value at each composition. */
    public static StateHolder rememberUpdated(Object value, ComposeContext composer) {
        Object held = composer.rememberedValue();
        if (held == ComposerSentinels.EMPTY) {
            held = mutableStateOf(value);
            composer.updateRememberedValue(held);
        }
        ((StateHolder) held).setValue(value);
        return (StateHolder) held;
    }
}
