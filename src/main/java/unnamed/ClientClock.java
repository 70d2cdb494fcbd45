package unnamed;

/**
 * The client's wall clock in seconds, the unit of every mirror time (sticky, hold, pass expiry).
 */
public final class ClientClock {
    private ClientClock() {
    }

    public static double clientTime() {
        return System.currentTimeMillis() / 1000.0;
    }
}
