/*
 * Value type pairing a set of items with an optional rule, compared and hashed on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Set;

public final class ItemSet {

    public static final ItemSet EMPTY = new ItemSet(c80.k1(new ArrayList()), null);
    public final Set items;
    public final AppUtils2 rule;

    public ItemSet(final Set items, final AppUtils2 rule) {
        this.items = items;
        this.rule = rule;
    }

    @Override
    public boolean equals(final Object obj) {
        // Equal only to another ItemSet with an equal items set whose rules are both null or
        // equal.
        if (!(obj instanceof ItemSet)) {
            return false;
        }
        final ItemSet itemSet = (ItemSet) obj;
        return itemSet.items.equals(this.items) && Intrinsics.areEqual(itemSet.rule, this.rule);
    }

    @Override
    public int hashCode() {
        // For an items hash of 0 and a null rule, the result is 41 * (0 + 1517) + 0 = 62197; a
        // null rule always contributes 0.
        final int n = this.items.hashCode() + 1517;
        final AppUtils2 rule = this.rule;
        int hashCode;
        if (rule != null) {
            hashCode = rule.hashCode();
        } else {
            hashCode = 0;
        }
        return 41 * n + hashCode;
    }
}
