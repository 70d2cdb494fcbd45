package unnamed;

/** The default configuration: one instance, compared by identity where no other is chosen. */
public final class DefaultConfig {
    public static final DefaultConfig INSTANCE = new DefaultConfig();

    private DefaultConfig() {
    }
}
