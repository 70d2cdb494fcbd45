// Stand-in for the either-of-two-chars matcher of Guava-like collections.
package unnamed;

public final class PairCharMatcher extends CharMatcher {
    public final char first;
    public final char second;

    public PairCharMatcher(char first, char second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.first || c == this.second;
    }
}
