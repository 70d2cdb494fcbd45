// Stand-in for the renamed compareBy of the Kotlin runtime: hands on to kotlin.comparisons.
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class ComparatorUtils {
    private ComparatorUtils() {
    }

    // Orders by the first key, ties by the next, and so on; null keys first.
    public static Comparator compareBy(Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }

    // Kotlin's then: orders by the first comparator, ties by the second.
    public static Comparator chain(Comparator first, Comparator second) {
        return ComparisonsKt.then(first, second);
    }
}
