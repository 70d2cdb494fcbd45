// Stand-in for the renamed mutex of kotlinx.coroutines under its obfuscated name: hands on to
// kotlinx.coroutines.sync.Mutex.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

class er2 {
    val mutex = Mutex()

    /** isLocked */
    fun d(): Boolean = mutex.isLocked

    /** lock: suspends until the mutex is free, then holds it. */
    suspend fun e() = mutex.lock(null)

    /** lock as hand-written state machines call it, with their own continuation: Unit, or the suspended marker. */
    @JvmName("lockFromStateMachine")
    @Suppress("UNCHECKED_CAST")
    fun e(continuation: Continuation<*>): Any? =
        suspend { mutex.lock(null) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /** unlock */
    fun g(owner: Any?) = mutex.unlock(owner)
}
