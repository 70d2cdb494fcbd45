/*
 * Declares an abstract, empty subclass of BaseState that adds no members.
 */
package unnamed;

public abstract class BaseTask extends BaseState {}
