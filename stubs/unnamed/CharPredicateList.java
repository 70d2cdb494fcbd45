// Stand-in for the all-of predicate of Guava-like collections (Predicates.and over a list): true when every component is.
package unnamed;

import java.util.List;

public final class CharPredicateList implements CharPredicate {
    public final List<CharPredicate> components;

    public CharPredicateList(List<CharPredicate> components) {
        this.components = components;
    }

    @Override
    public boolean apply(Object input) {
        for (CharPredicate component : components) {
            if (!component.apply(input)) {
                return false;
            }
        }
        return true;
    }
}
