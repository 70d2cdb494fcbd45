// Stand-in for kotlinx.coroutines' MutableSharedFlow under its obfuscated name: hands on to a real
// one; h is its subscriptionCount.
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

class i24(val flow: MutableSharedFlow<Any?>) {
    /** How many collectors the flow has now, as a flow. */
    fun h(): StateFlow<Int> = flow.subscriptionCount
}
