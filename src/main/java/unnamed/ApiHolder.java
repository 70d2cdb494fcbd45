package unnamed;

/**
 * A configuration waiting to be applied before its callback runs.
 */
public final class ApiHolder {
    public final Object config;

    public ApiHolder(Object config) {
        this.config = config;
    }
}
