package unnamed;

/**
 * Something several screens share, counted by its users: the last one going detaches it
 * (DispatchTask6 kind 12).
 */
public abstract class RefCounted {
    public int refCount;

    /** Lets go of what the shared thing holds; cause is why, or null. */
    public abstract void detach(Object cause);
}
