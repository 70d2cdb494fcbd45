// Stand-in for the renamed string-building and hashing helpers that the Kotlin compiler and D8
// emit for data classes (toString, hashCode): plain concatenation and the 31-fold of hashCode.
package unnamed;

public final class MathUtils {
    /** Joins every part's text in order, as a string template does. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** One step of a data-class hashCode: (acc + value's hash) * factor. */
    public static int hashStep(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    /** One step of a data-class hashCode for a float field: (acc + value's hash) * factor. */
    public static int hashFloat(float value, int acc, int factor) {
        return (acc + Float.hashCode(value)) * factor;
    }

    /** Starts a data-class toString with the given parts. */
    public static StringBuilder builderWithStrings(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** Appends four more parts to a data-class toString. */
    public static void appendStrings(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /** Starts a data-class toString with its first five parts. */
    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return builderWithStrings(a, b, c, d, e);
    }

    /** Ends a data-class toString: the last field and the closing text. */
    public static String endBuilder(StringBuilder sb, Object last, String end) {
        sb.append(last);
        sb.append(end);
        return sb.toString();
    }
}
