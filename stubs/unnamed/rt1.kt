// Stand-in for kotlinx.coroutines' builders under their renamed name: L is withContext.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

object rt1 {
    /** Runs the block in the context (a dispatcher switch) and hands back its value. */
    @JvmStatic
    suspend fun L(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? =
        withContext(context, block)
}
