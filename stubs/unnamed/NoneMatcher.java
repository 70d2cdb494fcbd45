// Stand-in for the matcher of Guava-like collections that matches no char.
package unnamed;

public final class NoneMatcher extends CharMatcher {
    public static final NoneMatcher INSTANCE = new NoneMatcher();

    private NoneMatcher() {
    }

    @Override
    public final boolean matches(char c) {
        return false;
    }
}
