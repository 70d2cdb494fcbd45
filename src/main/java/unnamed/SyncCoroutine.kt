/*
 * Works as a coroutine body that never completes normally. Its first r passes three tasks to rt1.y
 * with the captured scope: StateCollectTask over replays, StateCollectTask over buffer, and
 * StateMergeTask over sideEffects, errors, pendingRefresh and connectionState. It then hands
 * state.updates and a FlowCollector2 to qw3.l with itself as continuation and suspends. g always
 * builds a fresh copy through p, which carries the scope in.
 */
package unnamed

/**
 * Starts the state collectors in the given scope, then collects the holder's updates
 * without ever returning.
 */
class SyncCoroutine(
    val state: ViewStateHolder,
    val replays: tq2<Any?>,
    val buffer: tq2<Any?>,
    val sideEffects: tq2<Any?>,
    val errors: tq2<Any?>,
    val pendingRefresh: tq2<Any?>,
    val connectionState: tq2<Any?>,
    val editorRef: WeakEditInserter,
    val scopeOwner: tq2<Any?>,
    completion: ze0?,
) : m54(2, completion), xb1 {

    var called: Boolean = false
    /**
     * Holds the ig0 value handed to p until r has passed it to the three rt1.y calls.
     */
    var scope: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? {
        val scope = p1 as ig0?
        (p(p2 as ze0, scope) as SyncCoroutine).r(vi4.a)
        // g ignores what r returns and always reports the suspension marker.
        return jg0.COROUTINE_SUSPENDED
    }

    override fun p(completion: ze0, value: Any?): ze0 {
        val editor = editorRef
        val owner = scopeOwner
        return SyncCoroutine(
            state,
            replays,
            buffer,
            sideEffects,
            errors,
            pendingRefresh,
            connectionState,
            editor,
            owner,
            completion,
        ).also { it.scope = value }
    }

    override fun r(result: Any?): Any? {
        val scope = this.scope as ig0?
        if (called) {
            if (!called) {
                Log2.i("call to 'resume' before 'invoke' with coroutine")
                return null
            } else throw Format.f(result)
        }
        mn1.c0(result)
        rt1.y(
            scope,
            null,
            StateCollectTask(state, replays, null, 0.toByte()),
            3,
        )
        rt1.y(
            scope,
            null,
            StateCollectTask(state, buffer, null, 1.toByte()),
            3,
        )
        rt1.y(
            scope,
            null,
            StateMergeTask(
                state,
                sideEffects,
                errors,
                pendingRefresh,
                connectionState,
                null,
                2.toByte(),
            ),
            3,
        )
        val updates = state.updates
        val connection = connectionState
        val effects = sideEffects
        val editor = editorRef
        val owner = scopeOwner
        val collector = FlowCollector2(effects, editor, owner, connection, 2.toByte())
        // The scope is dropped and called is set before qw3.l gets this continuation, so any later
        // resume lands in the throwing branch above.
        this.scope = null
        this.called = true
        qw3.l(updates, collector, this)
        return jg0.COROUTINE_SUSPENDED
    }

}
