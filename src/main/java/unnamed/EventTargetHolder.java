package unnamed;

/** The app's event socket (EventTarget.SHARED_LOGGER), made on first use. */
public final class EventTargetHolder {
    private EventTargetHolder() {
    }

    public static EventTarget get() {
        return (EventTarget) EventTarget.SHARED_LOGGER.getValue();
    }
}
