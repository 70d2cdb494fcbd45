// Stand-in for the loader of a pending request: loads input until it is done.
package unnamed;

public interface RequestLoader {
    boolean isDone();

    /** Loads the input; false when it could not. */
    boolean load(LoadInput input);
}
