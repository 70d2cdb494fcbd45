package unnamed;

/**
 * The source a WrapperHolder keeps.
 */
public interface WrappedSource {}
