package unnamed;

import java.util.Comparator;
import java.util.Set;

/** Orders items contained in the set before those that are not. */
public final class MembershipLambda implements Comparator<Object> {
    public final Set set;
    public final byte kind;

    public MembershipLambda(Set set, byte kind) {
        this.set = set;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // false sorts before true, so members (not absent) come first.
        return Boolean.compare(!set.contains(first), !set.contains(second));
    }
}
