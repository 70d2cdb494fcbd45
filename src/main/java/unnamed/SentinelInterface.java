package unnamed;

/**
 * Type tag for sentinel instances, which are told apart by reference only.
 */
public interface SentinelInterface {}
