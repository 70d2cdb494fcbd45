// Stand-in for the Compose animation toolkit's AnimationEndReason: why an animation stopped.
package unnamed

enum class EndReason { BoundReached, Finished }
