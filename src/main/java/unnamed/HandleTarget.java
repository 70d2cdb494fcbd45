package unnamed;

/**
 * What a TargetHandle2 points at, together with its index.
 */
public interface HandleTarget {}
