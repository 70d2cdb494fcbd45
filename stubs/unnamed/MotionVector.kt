// Stand-in for the Compose animation toolkit's AnimationVector: an animated value's components as
// floats (one for a Float, x and y for an offset).
package unnamed

class MotionVector(@JvmField val values: FloatArray) {
    val size: Int get() = values.size

    operator fun get(index: Int): Float = values[index]
}
