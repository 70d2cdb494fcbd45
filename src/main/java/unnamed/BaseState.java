package unnamed;

/**
 * Root of the task states; BaseTask builds on it and neither adds members yet.
 */
public abstract class BaseState {}
