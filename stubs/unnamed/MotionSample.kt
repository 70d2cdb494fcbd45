// Stand-in for the Compose foundation's queued scroll delta of a wheel or trackpad: the offset to
// scroll (packed), the event time, and whether it applies at once; samples queued together merge.
package unnamed

class MotionSample(@JvmField val offset: Long, @JvmField val time: Long, @JvmField val immediate: Boolean) {
    /** The two samples as one: offsets summed, the later time, immediate if either is. */
    fun merge(other: MotionSample): MotionSample {
        val x = Float.fromBits((offset shr 32).toInt()) + Float.fromBits((other.offset shr 32).toInt())
        val y = Float.fromBits(offset.toInt()) + Float.fromBits(other.offset.toInt())
        val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        return MotionSample(packed, maxOf(time, other.time), immediate || other.immediate)
    }
}
