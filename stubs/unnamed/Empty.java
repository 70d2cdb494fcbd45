// Stand-in for Guava's CharMatcher.none() as a Splitter keeps it for trimming: it takes no
// character, so no part is trimmed.
package unnamed;

public final class Empty {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }

    public boolean matches(char c) {
        return NoneMatcher.INSTANCE.matches(c);
    }
}
