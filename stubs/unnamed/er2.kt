// Stand-in for the renamed mutex of kotlinx.coroutines under its obfuscated name: hands on to
// kotlinx.coroutines.sync.Mutex.
package unnamed

import kotlinx.coroutines.sync.Mutex

class er2 {
    val mutex = Mutex()

    /** isLocked */
    fun d(): Boolean = mutex.isLocked

    /** lock: suspends until the mutex is free, then holds it. */
    suspend fun e() = mutex.lock(null)

    /** unlock */
    fun g(owner: Any?) = mutex.unlock(owner)
}
