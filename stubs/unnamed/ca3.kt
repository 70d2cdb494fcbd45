// Stand-in for kotlinx.coroutines' StateFlow under its obfuscated name: f() reads its current value.
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface ca3 : StateFlow<Any?> {
    /** The flow's current value (StateFlow.value). */
    fun f(): Any? = value
}
