// Stand-in for a shared predicate function: IS_TRUE holds for true, or for any value that is present.
package unnamed;

public final class Predicates {
    public static final Predicates IS_TRUE = new Predicates();

    private Predicates() {
    }

    /** A Boolean is its own answer; anything else passes when it is not null (an optional group that matched). */
    public Object test(Object value) {
        if (value instanceof Boolean) {
            return value;
        }
        return value != null;
    }
}
