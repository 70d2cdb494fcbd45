// Stand-in for a toolkit's two-value predicate: whether two values match.
package unnamed;

public interface PairMatcher {
    boolean matches(Object first, Object second);
}
