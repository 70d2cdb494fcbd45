package unnamed;

/**
 * A value the user picked, handed on to a consumer by ConsumerTask.
 */
public interface PickedValue {}
