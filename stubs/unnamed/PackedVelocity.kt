// Stand-in for the Compose UI toolkit's boxed Velocity under the name a fling's result is read by:
// the same class as om4.
package unnamed

typealias PackedVelocity = om4
