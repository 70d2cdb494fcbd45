package unnamed;

/** Marks that a one-time action has run. */
public final class OnceFlag {
    public boolean done;
}
