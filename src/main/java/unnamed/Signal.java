package unnamed;

/** A named event that starts or ends a subscription; it is itself sent to the sinks. */
public final class Signal implements SinkEvent {
    public final String name;

    public Signal(String name) {
        this.name = name;
    }

    /** Whether the event is this signal. */
    public boolean matches(SinkEvent event) {
        return event instanceof Signal && this.name.equals(((Signal) event).name);
    }
}
