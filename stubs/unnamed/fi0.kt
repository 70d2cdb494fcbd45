// Stand-in for kotlinx.coroutines' coroutineScope under its renamed name.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object fi0 {
    /** Runs the block in a child scope and returns once every coroutine it launched is done. */
    @JvmStatic
    suspend fun t(block: suspend CoroutineScope.() -> Any?): Any? = coroutineScope(block)
}
