package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Moves an indicator's frame with a shared frame flow: mode 0 takes each value as the frame, any
 * other mode steps the frame by one on each value.
 */
class FrameCollector(private val indicator: Counter, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            indicator.setFrame((value as Number).toInt())
        } else {
            indicator.setFrame(indicator.frame() + 1)
        }
    }
}
