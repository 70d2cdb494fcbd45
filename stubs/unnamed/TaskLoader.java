// Stand-in for the Kotlin runtime's compareBy(vararg selectors) comparator, one class for several
// (kind selects): kind 0 compares two values by each selector's result in turn.
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class TaskLoader implements Comparator {
    public final Callback[] selectors;
    public final byte kind;

    public TaskLoader(Callback[] selectors, byte kind) {
        this.selectors = selectors;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind != 0) {
            throw new IllegalStateException("no comparator " + kind);
        }
        return ComparisonsKt.compareValuesBy(a, b, (Function1[]) selectors);
    }
}
