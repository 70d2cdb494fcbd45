/*
 * A two-step coroutine: it first passes the scale in `internalTrackHeight` to `clickHandler`, then
 * computes an offset and passes `vu2(offset)` to `offsetHandler`. Label 1 and label 2 record which
 * handler it suspended in.
 */
package unnamed

// Applies the scale first, then the offset that goes with it; at scale 1 or below the offset is zero.
class ScaledDelayCoroutine(
    val clickHandler: ClickHandler,
    val internalTrackHeight: Float,
    val offsetHandler: ClickHandler,
    val IconButtonTokens: Long,
    val statusFlag: s54,
    completion: ze0?,
) : m54(2, completion), xb1 {
    var label: Byte = 0

    override fun g(o: Any?, o1: Any?): Any? {
        val scope = o as ig0
        return (p(o1 as ze0, scope) as ScaledDelayCoroutine).r(vi4.a)
    }

    override fun p(ze: ze0, o: Any?): ze0 =
        ScaledDelayCoroutine(
            clickHandler = clickHandler,
            internalTrackHeight = internalTrackHeight,
            offsetHandler = offsetHandler,
            IconButtonTokens = IconButtonTokens,
            statusFlag = statusFlag,
            completion = ze,
        )

    override fun r(o: Any?): Any? {
        val scale = internalTrackHeight
        val suspended = jg0.COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                mn1.c0(o)
                label = 1
                if (clickHandler.handle(this, scale) === suspended) return suspended
            }

            // Resumed after `clickHandler`, so the run continues to the offset step.
            1 -> mn1.c0(o)

            // Resumed after `offsetHandler`, so the coroutine is finished.
            2 -> {
                mn1.c0(o)
                return vi4.a
            }

            else -> {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val offset: Long
        if (scale <= 1.0f) {
            offset = 0L
        } else {
            // Packed size: width in the high 32 bits, height in the low 32 bits
            val size = statusFlag.size
            // For example, a size of 0x0000000A00000014 gives width 10 and height 20.
            offset = ScaleMath.offsetFor(IconButtonTokens, scale, (size shr 32).toInt(), (size and 0xffffffffL).toInt())
        }
        // Set before the call so that, if `offsetHandler` suspends, resumption enters state 2 and
        // returns.
        label = 2
        if (offsetHandler.handle(this, vu2(offset)) === suspended) return suspended
        return vi4.a
    }
}
