// Stand-in for the renamed StringBuilder and hashCode helpers of the Kotlin runtime (what the
// compiler emits for string templates and data classes).
package unnamed;

public final class Builder {
    /** Appends every part in order and returns the whole text. */
    public static String appendAll(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** Joins every part's text in order, as a string template does. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** Starts a data-class toString: text, number, text, number, text. */
    public static StringBuilder start(String a, int b, String c, int d, String e) {
        return MathUtils.startBuilder(a, b, c, d, e);
    }

    /** One step of a data-class hashCode for a String field: (acc + its hash) * factor. */
    public static int hashString(int acc, int factor, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** As hashString, for a field that may be null (which hashes to 0). */
    public static int mixHash(int acc, int factor, String value) {
        return hashString(acc, factor, value);
    }

    /** One step of a data-class hashCode for a boolean field: (acc + its hash) * factor. */
    public static int hashBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    /** One step of a data class's hashCode: adds the text's hash and multiplies for the next field. */
    public static int combine(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    /** A one-field data class's toString: prefix, the number, suffix. */
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends the four parts to builder and gives the whole string, as a data-class toString ends. */
    public static String appendAndBuild(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    /** Appends the number and the closing text and returns the whole text. */
    public static String appendAndClose(StringBuilder sb, int value, String close) {
        return sb.append(value).append(close).toString();
    }

    /** StringBuilder.append(prefix).append(value).toString(): the two joined. */
    public static String format(String prefix, String value) {
        return prefix + value;
    }
}
