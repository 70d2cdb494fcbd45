package unnamed;

/**
 * The default holder is one shared instance, so callers may compare against it by reference.
 */
public final class DefaultValueHolder {
    public static final DefaultValueHolder DEFAULT = new DefaultValueHolder();
}
