// Stand-in for a renamed library type that a ResultCallback receives beside its result; the code
// only hands it on, so it has no members.
package unnamed;

public interface CallbackContext {
}
