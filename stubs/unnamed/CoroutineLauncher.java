// Stand-in for kotlinx.coroutines' launch as the compiled code calls it (launch$default): hands on
// to kotlinx.coroutines.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    /**
     * Starts block on the scope. Bit 1 of defaults leaves out context (the scope's own is used);
     * bit 2 is the default start, which is the only start this form can ask for. The block's
     * receiver is the launched coroutine as the composition's scope type (TaskScope), which the
     * compiled bodies cast it to.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, (receiver, completion) ->
                block.invoke((TaskScope) ((CoroutineScope) receiver)::getCoroutineContext, completion));
    }
}
