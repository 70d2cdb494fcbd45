// Stand-in for kotlinx.coroutines' coroutineScope under its renamed name.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object fi0 {
    /** Runs the block in a child scope and returns once every coroutine it launched is done. */
    @JvmStatic
    suspend fun t(block: suspend CoroutineScope.() -> Any?): Any? = coroutineScope(block)

    /** t as hand-written state machines call it, with their own continuation: the result, or the suspended marker. */
    @JvmStatic
    @JvmName("coroutineScopeFromStateMachine")
    fun t(block: Function2<*, *, *>, continuation: Continuation<*>): Any? = Coroutines.coroutineScope(block, continuation)

    /** CoroutineScope.isActive: the scope's job has not finished or been cancelled. */
    @JvmStatic
    fun F(scope: kotlinx.coroutines.CoroutineScope): Boolean = scope.coroutineContext[kotlinx.coroutines.Job]?.isActive ?: true
}
