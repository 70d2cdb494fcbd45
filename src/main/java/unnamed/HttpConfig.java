package unnamed;

/** Holds the playback window settings, made on first use. */
public final class HttpConfig {
    public static final DeferredValue settings = new DeferredValue(() -> new Sdk2());

    private HttpConfig() {
    }
}
