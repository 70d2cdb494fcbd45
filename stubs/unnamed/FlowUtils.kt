// Stand-in for a kotlinx.coroutines flow operator as the mirror's account watch applies it: only the
// values that carry a login (non-null) go on.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

object FlowUtils {
    /** filterNotNull(): the flow without its null values. */
    fun wrap(flow: Flow<Any?>): Flow<Any> = flow.filterNotNull()
}
