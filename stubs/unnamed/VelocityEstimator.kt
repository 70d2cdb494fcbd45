// Stand-in for the Compose UI toolkit's VelocityTracker under a renamed name: keeps a pointer's
// recent positions and estimates its velocity (px/s) from those of the last 100 ms.
package unnamed

import kotlin.math.abs

class VelocityEstimator(private val capacity: Int) {
    private val times = LongArray(capacity)
    private val positions = LongArray(capacity)
    private var count = 0
    private var next = 0

    /** Records the packed position at timeMillis; past capacity the oldest sample goes. */
    fun addPosition(timeMillis: Long, position: Long) {
        times[next] = timeMillis
        positions[next] = position
        next = (next + 1) % capacity
        if (count < capacity) count++
    }

    /**
     * The velocity from the oldest sample within 100 ms of the newest to the newest, packed as x and
     * y float bits, each clamped to the matching part of maximumVelocity; zero with one sample.
     */
    fun calculateVelocity(maximumVelocity: Long): Long {
        if (count < 2) return DrawableUtils.packVelocity(0f, 0f)
        val newest = (next - 1 + capacity) % capacity
        var oldest = newest
        for (i in 1 until count) {
            val index = (newest - i + capacity) % capacity
            if (times[newest] - times[index] > HORIZON_MS) break
            oldest = index
        }
        val dt = (times[newest] - times[oldest]) / 1000f
        if (oldest == newest || dt <= 0f) return DrawableUtils.packVelocity(0f, 0f)
        val vx = (xOf(positions[newest]) - xOf(positions[oldest])) / dt
        val vy = (velocityY(positions[newest]) - velocityY(positions[oldest])) / dt
        return DrawableUtils.packVelocity(clamp(vx, xOf(maximumVelocity)), clamp(vy, velocityY(maximumVelocity)))
    }

    private fun xOf(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    private fun clamp(value: Float, limit: Float): Float = value.coerceIn(-abs(limit), abs(limit))

    private companion object {
        const val HORIZON_MS = 100L
    }
}

/** The y part of a packed velocity or position. */
fun velocityY(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
