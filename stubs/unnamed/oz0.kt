// Stand-in for the Kotlin runtime's EmptyCoroutineContext under an obfuscated holder (m).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object oz0 {
    @JvmField val m: CoroutineContext = EmptyCoroutineContext
}
