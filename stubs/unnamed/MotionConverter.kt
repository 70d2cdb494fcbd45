// Stand-in for the Compose animation toolkit's TwoWayConverter of the values an Animatable here
// holds: a Float is one component, a packed offset (LongValue) is x and y.
package unnamed

object MotionConverter {
    fun toVector(value: Any?): MotionVector = when (value) {
        is LongValue -> MotionVector(floatArrayOf(value.getX(), value.getY()))
        is Number -> MotionVector(floatArrayOf(value.toFloat()))
        else -> MotionVector(FloatArray(0))
    }

    fun fromVector(vector: MotionVector): Any? = when (vector.size) {
        1 -> vector[0]
        2 -> LongValue((vector[0].toRawBits().toLong() shl 32) or (vector[1].toRawBits().toLong() and 0xFFFFFFFFL))
        else -> null
    }
}
