package unnamed;

/**
 * Flags that hold for the app's run: ready turns true once the user has confirmed replying in a
 * thread, so the confirm dialog is shown only before the first reply.
 */
public final class SessionFlags {
    public static final MutableValue ready = new MutableValue(Boolean.FALSE);

    private SessionFlags() {
    }
}
