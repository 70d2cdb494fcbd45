package unnamed;

/** A mark on a live stream's title bar (a rerun, a shared stream, ...): the words it shows. */
public final class StreamBadge {
    public final String label;

    public StreamBadge(String label) {
        this.label = label;
    }
}
