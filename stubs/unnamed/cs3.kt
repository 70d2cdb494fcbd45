// Stand-in for kotlinx.coroutines' MutexImpl under its obfuscated name: hands on to a real Mutex.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

class cs3 : bs3 {
    val mutex = Mutex()

    @Suppress("UNCHECKED_CAST")
    override fun a(continuation: Continuation<*>): Any? =
        (suspend { mutex.lock(null) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    override fun c() = mutex.unlock(null)
}
