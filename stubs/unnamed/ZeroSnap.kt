// Stand-in for the last frame of the Compose foundation's animate-to-zero: what remains of the
// value is handed to the update callback and the value becomes exactly 0.
package unnamed

internal class ZeroSnap(
    private val animator: ZeroAnimator,
    private val update: Callback,
    @JvmField val kind: Int,
) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {
        val delta = animator.currentValue
        animator.currentValue = 0f
        update.invoke(delta)
    }
}
