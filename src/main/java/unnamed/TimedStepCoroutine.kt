/*
 * Moves a ClickHandler's value: mode 0 snaps immediately, and any other mode springs toward
 * packedValue.
 */
package unnamed

class TimedStepCoroutine(
    val owner: ClickHandler,
    val packedValue: Long,
    val mode: Byte,
) {
    suspend fun run() {
        when (mode.toInt()) {
            0 -> {
                val floatValue = owner.currentValue().toFloat()
                // the low 32 bits of packedValue hold a float
                owner.snapTo(Float.fromBits((packedValue and 0xFFFFFFFFL).toInt()) * 0.5f + floatValue)
            }
            else ->
                owner.animateTo(
                    LongValue(packedValue),
                    MotionDefaults.DEFAULT_SPRING
                )
        }
    }
}
