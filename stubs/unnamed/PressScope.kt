// Stand-in for the Compose foundation's PressGestureScopeImpl: the state of one press of a tap
// detector; reset locks it for a new press, release and cancel end the press and unlock it.
package unnamed

import kotlinx.coroutines.sync.Mutex

class PressScope {
    private val mutex = Mutex(locked = false)

    /** The press ended with the pointer up. */
    @JvmField
    var isReleased = false

    /** The press ended without an up (another handler took it). */
    @JvmField
    var isCanceled = false

    /** Starts a press: waits until the last one ended, then clears its outcome. */
    suspend fun reset() {
        mutex.lock()
        isReleased = false
        isCanceled = false
    }

    /** The press was cancelled; whoever waits for its end goes on. */
    fun cancel() {
        isCanceled = true
        if (mutex.isLocked) {
            mutex.unlock()
        }
    }

    /** The pointer went up; whoever waits for the press's end goes on. */
    fun release() {
        isReleased = true
        if (mutex.isLocked) {
            mutex.unlock()
        }
    }
}
