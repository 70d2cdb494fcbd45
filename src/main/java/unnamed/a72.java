package unnamed;

/**
 * Holder of the shared ConnectionMonitor, made on first use.
 */
public final class a72 {
    public static final w54 f = new w54(ConnectionMonitor::new);

    private a72() {
    }
}
