// Stand-in for a kotlinx.coroutines flow operator as the mirror's account watch applies it (only
// the values that carry a login, non-null, go on), and, under the same renamed holder, the Compose
// foundation's Modifier.scrollable as a text field's scroll applies it.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

object FlowUtils {
    /** filterNotNull(): the flow without its null values. */
    fun wrap(flow: Flow<Any?>): Flow<Any> = flow.filterNotNull()

    /** Modifier.scrollable(state, orientation, enabled, reverseDirection): the state kept on the node. */
    @JvmStatic
    fun createFlow(state: ScrollTarget, orientation: Axis, enabled: Boolean, @Suppress("UNUSED_PARAMETER") reverse: Boolean): Modifier =
        ModifierCompanion.INSTANCE.then(LazyScrollElement(state, orientation, enabled))
}
