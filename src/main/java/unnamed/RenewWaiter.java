package unnamed;

/** A caller waiting for a session renewal to end; a() wakes it. */
public interface RenewWaiter {
    void a();
}
