// Stand-in for kotlinx.coroutines' sharing predicate (kind 2): the leading STOP commands are
// dropped, so an upstream that never started is not stopped.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.SharingCommand

@Suppress("UNUSED_PARAMETER")
class PredicateBlock(arity: Int, completion: Continuation<*>?, val kind: Byte) {
    /** true while the value is to be dropped. */
    fun test(value: Any?): Boolean = value == SharingCommand.STOP
}
