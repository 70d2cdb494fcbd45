/*
 * A Comparator whose rule is picked by classId, with field holding that rule's data. The rules
 * are: a chain of key selectors, a scoring function, a key extractor sorted descending, a ranking
 * map for Item values, or, for any other classId, a two-argument function returning a number.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class SwitchComparator implements Comparator {
    public final byte classId;
    public final Object field;

    public SwitchComparator(Object obj, byte b) {
        this.classId = b;
        this.field = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Callback[] callbackArr = (Callback[]) this.field;
                int length = callbackArr.length;
                // Selectors are tried in order and the first non-zero result wins. Kotlin's
                // compareValues treats null as smaller than any value, and equal on all selectors
                // returns 0.
                for (int i = 0; i < length; i++) {
                    Callback callback = callbackArr[i];
                    int compareNullable = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) callback.invoke(obj), (Comparable) callback.invoke(obj2));
                    if (compareNullable != 0) {
                        return compareNullable;
                    }
                }
                return 0;
            case 1:
                return ((Number) ((ScoreFunction) this.field).score(obj, obj2)).intValue();
            case 2:
                Object obj3 = this.field;
                // Reversed subtraction sorts by key descending. Keys 3 and 5 give 5 - 3 = 2, so
                // the key-3 element goes after the key-5 one.
                return ((KeyExtractor) obj3).key(obj2) - ((KeyExtractor) obj3).key(obj);
            case 3:
                Lazy lazy = (Lazy) this.field;
                Item item = (Item) obj;
                Item item2 = (Item) obj2;
                // Items with flag true sort after items with flag false, before any ranking is
                // considered.
                if (item.flag != item2.flag) {
                    if (item.flag) {
                        return 1;
                    }
                    return -1;
                }
                Object id = item.id;
                Object id2 = item2.id;
                Integer num = (Integer) ((Map) lazy.getValue()).get(id);
                Integer num2 = (Integer) ((Map) lazy.getValue()).get(id2);
                // An item with a map entry comes before one without.
                if ((num != null ? 1 : 0) != (num2 != null ? 1 : 0)) {
                    return num == null ? 1 : -1;
                }
                // When both items are unranked or have equal ranks, sortKey decides.
                if (num == null || num2 == null || num.equals(num2)) {
                    return item.sortKey.compareTo(item2.sortKey);
                }
                // Higher rank comes first. For example, ranks 2 and 7 give 1, so the rank-2 item
                // follows.
                return Integer.compare(num2.intValue(), num.intValue());
            default:
                return ((Number) ((kotlin.jvm.functions.Function2) this.field).invoke(obj, obj2)).intValue();
        }
    }
}
