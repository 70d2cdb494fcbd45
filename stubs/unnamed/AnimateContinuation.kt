// Stand-in for the Kotlin compiler's continuation frame of a smooth scroll's animateTo: the resume
// label (its sign bit marks a resume) and the result. A resume re-enters animateTo, which reads
// neither the request nor the target after its first step, so the runner's own are handed in.
package unnamed

class AnimateContinuation(
    private val owner: SmoothScrollBounds,
    completion: ContinuationFrame,
) : ContinuationFrame(completion) {
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.animateTo(owner.scope, MotionSample(0L, 0L, false), this)
    }
}
