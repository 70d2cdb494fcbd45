// Stand-in for the Kotlin runtime's sequence builder scope under a renamed name: the scope of sequence {} and iterator {}, whose yield a state machine calls with its own continuation.
package unnamed

import kotlin.coroutines.Continuation

typealias SequenceYieldScope = SequenceScope<Any?>

/**
 * Yields the value to the sequence's consumer; the consumer's next request resumes the
 * continuation. Returns the suspended marker while the value waits.
 */
@Suppress("UNCHECKED_CAST")
fun SequenceScope<Any?>.yieldValue(continuation: Continuation<*>, value: Any?): Any? {
    val step: suspend SequenceScope<Any?>.(Any?) -> Unit = { yield(it) }
    return (step as (SequenceScope<Any?>, Any?, Continuation<*>) -> Any?)(this, value, continuation)
}
