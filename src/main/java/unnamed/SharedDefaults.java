/*
 * Exposes DefaultValueHolder.DEFAULT as a static field that is set at class load.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final DefaultValueHolder defaultValue;
    static {
        defaultValue = DefaultValueHolder.DEFAULT;
    }
}
