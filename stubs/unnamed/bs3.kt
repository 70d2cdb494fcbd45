// Stand-in for kotlinx.coroutines' Mutex under its obfuscated name: a (lock, suspending while
// another holder has it) and c (unlock).
package unnamed

import kotlin.coroutines.Continuation

interface bs3 {
    /** lock(): suspends until the lock is free and takes it. */
    fun a(continuation: Continuation<*>): Any?

    /** unlock(): frees the lock for the next waiter. */
    fun c()
}
