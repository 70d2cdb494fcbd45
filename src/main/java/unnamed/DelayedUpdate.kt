/*
 * Coroutine body that switches a chatter list view model on or off. When switching on, it also
 * starts one follow-up task: an EmoteManager reload if immediate is set, otherwise
 * ChatterListViewModel.refresh called with 10000L. label is 0 before the first run and 1 or 2
 * afterwards, recording which branch suspended.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DelayedUpdate(
    @JvmField val viewModel: ChatterListViewModel,
    @JvmField val activate: Boolean,
    @JvmField val immediate: Boolean,
    @JvmField val emoteManager: EmoteManager,
    continuation: Continuation<*>,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Byte = 0

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope
        return (p(o1 as Continuation<*>, scope) as DelayedUpdate).invokeSuspend(Unit)
    }

    override fun p(ze: Continuation<*>, o: Any?): Continuation<*> {
        val immediate = this.immediate
        val emoteManager = this.emoteManager
        return DelayedUpdate(viewModel, activate, immediate, emoteManager, ze)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val label = this.label.toInt()
        val unit = Unit
        if (label != 0) {
            // Both resume states end the same way, by rethrowing a failure or returning Unit.
            if (label != 1 && label != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKt.throwOnFailure(o)
            return unit
        }
        ResultKt.throwOnFailure(o)
        val viewModel = this.viewModel
        // Written before any suspension, so active changes even if the follow-up never completes;
        // with activate false nothing else runs.
        viewModel.active = activate
        if (activate) {
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (immediate) {
                this.label = 1
                if (emoteManager.reload(this) != suspended) {
                    return unit
                }
            } else {
                this.label = 2
                if (ChatterListViewModel.refresh(viewModel, 10000L, this, 2) != suspended) {
                    return unit
                }
            }
            return suspended
        }
        return unit
    }
}
