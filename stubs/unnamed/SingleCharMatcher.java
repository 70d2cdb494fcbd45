// Stand-in for the single-char matcher of Guava-like collections; kind 0 is the only kind callers make.
package unnamed;

public final class SingleCharMatcher extends CharMatcher {
    public final char match;
    public final byte kind;

    public SingleCharMatcher(char match, byte kind) {
        this.match = match;
        this.kind = kind;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.match;
    }
}
