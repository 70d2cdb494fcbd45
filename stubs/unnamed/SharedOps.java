// Stand-in for kotlinx.coroutines' undispatched start of a scoped coroutine under a renamed holder:
// hands on to kotlinx.coroutines.intrinsics.UndispatchedKt; and the flow layout's parent-data reads.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public final class SharedOps {
    private SharedOps() {
    }

    /**
     * Runs block in the caller's thread until it first suspends: its result, its failure thrown, or
     * the suspended marker. Without alwaysRethrow a timeout of this very coroutine is not rethrown.
     */
    public static Object startUndispatched(ScopeCoroutine coroutine, boolean alwaysRethrow, Object receiver, Function2 block) {
        return alwaysRethrow
                ? UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block)
                : UndispatchedKt.startUndispatchedOrReturnIgnoreTimeout(coroutine, receiver, block);
    }

    /** The row/column parent data of a child (what its modifiers told the layout). */
    public static Object layoutData(ItemMeasurable measurable) {
        return measurable.parentData();
    }

    /** RowColumnParentData.weight: the child's weight, 0 when it has none. */
    public static float weightOf(Object layoutData) {
        return layoutData instanceof by1 ? ((by1) layoutData).weight : 0.0F;
    }
}
