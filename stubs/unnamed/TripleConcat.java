// Stand-in for the Kotlin compiler's three-part string template: joins the parts as text.
package unnamed;

public final class TripleConcat {
    private TripleConcat() {
    }

    public static String of(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
