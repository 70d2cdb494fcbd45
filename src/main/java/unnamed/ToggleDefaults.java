package unnamed;

public interface ToggleDefaults extends FlagDefaults {
    /**
     * Replaces the inherited default, so implementers are disabled unless they override.
     */
    @Override // unnamed.FlagDefaults
    default boolean isSeekable() {
        return false;
    }
}
