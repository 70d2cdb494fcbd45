// Stand-in for Compose runtime helpers under an obfuscated name: the automatic Saver (v), which keeps
// a value as it is, animation-core's float vector converter (x) and its tween spec (J); and the
// foundation's FlowRow (f).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class rt1 {
    /** autoSaver(): saves and restores the value unchanged. */
    public static final gc3 v = new gc3(value -> value, value -> value);

    /** Float.VectorConverter: a float to and from its one-float animation vector (ld). */
    public static final gc3 x = new gc3(value -> new ld((Float) value), vector -> ((ld) vector).a);

    private rt1() {
    }

    /** withContext(context, block): runs block in context and suspends until it returns. */
    public static Object L(CoroutineContext context, Function2 block, Continuation<? super Object> continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** tween(durationMillis, easing)$default: bit 4 of mask gives the standard easing. */
    public static TweenConfig J(int durationMillis, FloatEasing easing, int mask) {
        return new TweenConfig(durationMillis, (mask & 4) != 0 ? EasingDefaults.standard : easing);
    }

    /** first.then(second): orders by first, and by second where first finds a tie. */
    public static java.util.Comparator p(java.util.Comparator first, java.util.Comparator second) {
        return kotlin.comparisons.ComparisonsKt.then(first, second);
    }

    /**
     * FlowRow(modifier, horizontalArrangement, verticalArrangement, ..., content): the items in one
     * row node; with no pixels there is no width to wrap them at.
     */
    public static void f(Modifier modifier, lf horizontalArrangement, lf verticalArrangement, Object itemAlignment, int maxItemsInEachRow,
            int maxLines, ta0 content, tc1 composer, int changed) {
        Layouts.start(composer, modifier == null ? ModifierCompanion.INSTANCE : modifier, RowMeasurePolicy.DEFAULT);
        content.d(RowScopeInstance.INSTANCE, composer, 0);
        Layouts.end(composer);
    }

    /** launch(scope, context, block)$default: hands on to CoroutineLauncher.launch. */
    public static kotlinx.coroutines.Job y(ig0 scope, CoroutineContext context, Function2 block, int defaults) {
        return CoroutineLauncher.launch(scope, context, block, defaults);
    }

    /** async(scope, block)$default: starts block at once in the scope's context; the result is awaited later. */
    public static DeferredAwait j(ig0 scope, Function2 block) {
        DeferredAwait deferred = new DeferredAwait(kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope,
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE), true);
        deferred.start(kotlinx.coroutines.CoroutineStart.DEFAULT, deferred, block);
        return deferred;
    }
}
