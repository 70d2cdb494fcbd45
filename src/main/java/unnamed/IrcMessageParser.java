package unnamed;

public final class IrcMessageParser {

    // Fails fast on a missing reference and hands the reference back for chaining.
    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
