// Stand-in for the Compose UI toolkit's Velocity: x and y in px a second, as float bits packed into
// one long (x high, y low), with velocityOf to pack them.
package unnamed

class VelocityValue(@JvmField val packedValue: Long)

fun velocityOf(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
