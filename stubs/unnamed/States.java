// Stand-in for the Compose runtime's mutableStateOf and rememberUpdatedState under another renamed
// holder.
package unnamed;

public final class States {
    private States() {
    }

    /** mutableStateOf(value) as the StateHolder the stream panels keep it in. */
    public static StateHolder mutableState(Object value) {
        return new StateHolder(Lazies.mutableStateOf(value));
    }

    /**
     * rememberUpdatedState(value) as a StateHolder: one holder remembered in the caller's slot,
     * given the newest value at each composition.
     */
    public static StateHolder updatedState(Object value, UiComposer composer) {
        Object holder = composer.rememberedValue();
        if (holder == vb0.a) {
            holder = mutableState(value);
            composer.updateRememberedValue(holder);
        }
        ((StateHolder) holder).setValue(value);
        return (StateHolder) holder;
    }

    public static MutableValue mutableStateOf(Object value) {
        return Lazies.mutableStateOf(value);
    }

    /** The same, under the name other callers give it. */
    public static MutableValue mutable(Object value) {
        return Lazies.mutableStateOf(value);
    }

    /** rememberUpdatedState(value): one remembered state, given the newest value at each composition. */
    public static tq2 rememberUpdated(Object value, tc1 composer) {
        return jq1.B(value, composer);
    }

    /**
     * remember { derivedStateOf(source) } as a state: one remembered state, given the source's
     * value at each composition (the read there subscribes the composition to what it reads).
     */
    public static MutableValue derivedState(DerivedSource source, UiComposer composer) {
        Object holder = composer.rememberedValue();
        if (holder == vb0.a) {
            holder = mutableStateOf(null);
            composer.updateRememberedValue(holder);
        }
        ((MutableValue) holder).setValue(source.invoke());
        return (MutableValue) holder;
    }
}
