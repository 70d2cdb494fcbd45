/*
 * Forwards each apply to the ValueMapper stored in source.function, reading that field again on
 * every call.
 */
package unnamed;

public final class MappedFunction implements ValueMapper {
    public final KeyBindings source;
    public final Object key;

    public MappedFunction(KeyBindings keyBindings, Object obj) {
        this.source = keyBindings;
        this.key = obj;
    }

    @Override
    public final Object apply(Object obj) {
        return ((ValueMapper) this.source.function).apply(obj);
    }
}
