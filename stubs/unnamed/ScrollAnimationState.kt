// Stand-in for Compose animation-core's AnimationState of a float as a wheel scroll uses it: where
// the scroll's animation stands, from 0 up to its target.
package unnamed

class ScrollAnimationState(@JvmField var value: Float)

/** AnimationState(initialValue). */
fun animationStateOf(initialValue: Float): ScrollAnimationState = ScrollAnimationState(initialValue)
