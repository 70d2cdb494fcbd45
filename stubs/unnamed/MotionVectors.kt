// Stand-in for the Compose animation toolkit's AnimationVector copy() (AnimationVectorsKt): a new
// vector with the same components.
package unnamed

fun copyVector(vector: MotionVector): MotionVector = MotionVector(vector.values.copyOf())
