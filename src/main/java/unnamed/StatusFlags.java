package unnamed;

/**
 * Three observed flags set from a status line's parts: active, the level limit reached, and the
 * plain flag.
 */
public final class StatusFlags {
    public final MutableValue activeState = StateFactory.mutable(Boolean.FALSE);
    public final MutableValue limitState = StateFactory.mutable(Boolean.FALSE);
    public final MutableValue flagState = StateFactory.mutable(Boolean.FALSE);
}
