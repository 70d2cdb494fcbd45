// Stand-in for the Kotlin compiler's two-part string template: joins the parts as text.
package unnamed;

public final class PairConcat {
    private PairConcat() {
    }

    public static String of(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
