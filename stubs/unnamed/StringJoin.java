// Stand-in for the Kotlin compiler's string concatenation helper: the parts joined in order.
package unnamed;

public final class StringJoin {
    private StringJoin() {
    }

    /** Five parts joined in order, as a string template with two numbers builds it. */
    public static String of(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
