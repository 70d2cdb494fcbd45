package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a flow for an action, handing it only values that differ from the last one seen (kept in
 * last, so a holder shared by collectors sees the same last value). kind is the compiled
 * collector's kind; 3 is this one.
 */
class CollectorAdapter(
    @JvmField val last: ValueHolder,
    @JvmField val action: ManagerCallback,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    private var seen = false

    override suspend fun emit(value: Any?) {
        if (seen && last.value == value) return
        seen = true
        last.value = value
        action.invoke(value)
    }
}
