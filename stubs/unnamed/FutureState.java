// Stand-in for the renamed static state of AndroidX concurrent-futures' AbstractResolvableFuture:
// whether cancellations record a cause, read once from the same system property.
package unnamed;

public final class FutureState {
    public static final boolean enabled =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    private FutureState() {
    }
}
