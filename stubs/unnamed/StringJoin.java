// Stand-in for the Kotlin compiler's string concatenation helper: the parts joined in order.
package unnamed;

public final class StringJoin {
    private StringJoin() {
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
