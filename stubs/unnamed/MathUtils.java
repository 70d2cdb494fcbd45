// Stand-in for the renamed StringBuilder helpers of the Kotlin runtime that data classes' toString
// calls.
package unnamed;

public final class MathUtils {
    /** Starts a toString text: the five parts appended in order. */
    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** Ends a toString text: appends the last value and the closing text. */
    public static String finish(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
