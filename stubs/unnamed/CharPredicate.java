// Stand-in for the Predicate of Guava-like collections (its char matchers implement it too).
package unnamed;

public interface CharPredicate {
    boolean apply(Object input);
}
