package unnamed;

/**
 * Process-wide holder; SharedInstances makes the one instance when it loads.
 */
public final class SharedHolder {}
