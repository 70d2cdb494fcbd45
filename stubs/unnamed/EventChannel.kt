// Stand-in for kotlinx.coroutines' MutableSharedFlow under a renamed name: hands on to a real one,
// with the non-suspending send callers name emitValue.
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

@OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
class EventChannel(private val flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow {
    /** tryEmit: false only when a buffer that suspends is full. */
    fun emitValue(value: Any?): Boolean = flow.tryEmit(value)

    /** The same send under the name other callers use. */
    fun r(value: Any?): Boolean = flow.tryEmit(value)

    /** And under the name the playback tracker's queue is fed by. */
    fun send(value: Any?): Boolean = flow.tryEmit(value)
}
