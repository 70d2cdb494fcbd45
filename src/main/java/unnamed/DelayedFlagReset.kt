/*
 * Mode 0 waits 500 ms, then clears owner.active; any other mode animates owner.offset back to zero
 * over a 200 ms spec.
 */
package unnamed

class DelayedFlagReset(
    private val owner: AnimatedOffsetState,
    private val mode: Byte
) {
    suspend fun run() {
        if (mode == 0.toByte()) {
            delayAndResume(500L)
            owner.active.value = false
        } else {
            ClickHandler.animateTo(owner.offset, LongValue(0L), AppUtils2.createFromDispatcher(200, null, 6))
        }
    }
}
