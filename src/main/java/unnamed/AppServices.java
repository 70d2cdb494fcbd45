package unnamed;

/** The app's long-lived services as the session renewal reaches them. */
public final class AppServices {
    private AppServices() {
    }

    /** The relay's event socket client (the one shared EventTarget). */
    public static EventTarget controller() {
        return (EventTarget) EventTarget.SHARED_LOGGER.getValue();
    }
}
