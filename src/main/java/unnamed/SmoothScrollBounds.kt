/*
 * Gathers touch motion samples into a channel and turns them into a scroll followed by a fling
 * velocity. hasRegion pushes the negated positions of the first pointer's history and current
 * position into channel2. animateTo feeds the target and any queued samples into per-axis velocity
 * trackers, merges them into one sample and runs the scroll body with it, then emits the tracked
 * velocity. combineAll drains what is queued and folds it into one sample with merge. Because
 * channel2 is shared, samples queued by hasRegion are consumed by the next animateTo.
 */
package unnamed

class SmoothScrollBounds(ro: SeekRequest, sa: SuspendFunction, on: Density) :
    AbstractRunner(ro, sa, on) {

    var lastSource: PendingSource? = null
    val channel2: SampleChannel = BufferUtil.newChannel(Int.MAX_VALUE, 6, null)

    companion object {
        @JvmStatic
        fun combineAll(channel: SampleChannel): MotionSample? {
            val pn = ChannelReader(channel, 1)
            var fd: MotionSample? = null
            val iterator = IrcMessageParser.iteratorOf(ChannelDrainBlock(pn, null, 0))
            while (iterator.hasNext()) {
                var fd1 = iterator.next() as MotionSample
                if (fd != null) {
                    fd1 = fd.merge(fd1)
                }
                fd = fd1
            }
            return fd
        }
    }

    /**
     * Label 0 records the target and any queued samples and runs the body. Label 1 resumes after
     * the body and then emits the velocity. Label 2 returns once the emit has completed.
     */
    fun animateTo(request: SeekRequest, target: MotionSample, frame: ContinuationFrame): Any? {
        val gd: AnimateContinuation
        // A set high bit of the label marks a continuation being resumed
        if (frame is AnimateContinuation && (frame.label and Int.MIN_VALUE) != 0) {
            gd = frame
            gd.label -= Int.MIN_VALUE
        } else {
            gd = AnimateContinuation(this, frame)
        }
        val p = gd.result
        val e = velocityTracker
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (gd.label) {
            0 -> {
                IrcMessageParser.throwOnFailure(p)
                val zg = ObjectHolder()
                zg.value = target
                val boundsB = target.time
                val boundsA = target.offset
                // offset packs two floats into a Long: the high 32 bits hold x and the low 32 bits
                // hold y.
                val f = Float.fromBits((boundsA shr 32).toInt())
                (e.xTracker as AxisVelocityTracker).addSample(f, boundsB)
                val f2 = Float.fromBits((boundsA and 0xFFFFFFFFL).toInt())
                (e.yTracker as AxisVelocityTracker).addSample(f2, boundsB)
                val fd = combineAll(channel2)
                if (fd != null) {
                    val b = fd.time
                    val a = fd.offset
                    val f3 = Float.fromBits((a shr 32).toInt())
                    (e.xTracker as AxisVelocityTracker).addSample(f3, b)
                    val f4 = Float.fromBits((a and 0xFFFFFFFFL).toInt())
                    (e.yTracker as AxisVelocityTracker).addSample(f4, b)
                    // zg carries the merged sample into the ScopedBlock body, so the scroll covers
                    // both the target and the queued motion.
                    zg.value = (zg.value as MotionSample).merge(fd)
                }
                val g = ScopedBlock(this, request, zg, null, 15)
                gd.label = 1
                if (runBody(g, gd) == suspended) return suspended
            }
            1 -> IrcMessageParser.throwOnFailure(p)
            2 -> {
                IrcMessageParser.throwOnFailure(p)
                return UnitValue.INSTANCE
            }
            else -> {
                Log2.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached from label 0 when the body finished without suspending, or from label 1 on
        // resume; it combines the tracked x and y velocities into one packed value.
        val packed = AppUtils.packFloats(
            (e.xTracker as AxisVelocityTracker).velocity(Float.MAX_VALUE),
            (e.yTracker as AxisVelocityTracker).velocity(Float.MAX_VALUE)
        )
        gd.label = 2
        if (body.emit(PackedVelocity(packed), gd) == suspended) return suspended
        return UnitValue.INSTANCE
    }

    /**
     * Returns true when channel2 accepted at least one sample (any transform not returning
     * ChannelFailure), or when running is already set.
     */
    fun hasRegion(k: TouchEvent): Boolean {
        val r = ListUtils.firstOrNull(k.changes) as TouchChange?
        var z = false
        if (r != null) {
            val list = r.history()
            val size = list.size
            var z2 = false
            var i = 0
            while (i < size) {
                val oh = list[i] as HistoricalSample
                // Flips the sign bits of both packed floats, negating the offset
                val l = oh.position xor -0x7FFFFFFF80000000L
                // Only samples with a nonzero component on the scroll axis are queued, so motion
                // purely across the axis is ignored.
                if (scope.axisComponent(scope.reverseOffsetIfNeeded(l)) != 0.0f) {
                    z2 = !(channel2.transform(MotionSample(l, oh.uptime, false)) is ChannelFailure && !z2)
                }
                i++
            }
            val l = r.position xor -0x7FFFFFFF80000000L
            // For type 12 the current sample is queued even when its axis component is 0, and it
            // is created with the flag true.
            val z3 = k.type == 12
            if (scope.axisComponent(scope.reverseOffsetIfNeeded(l)) != 0.0f || z3) {
                z2 = !(channel2.transform(MotionSample(l, r.uptime, z3)) is ChannelFailure) || z2
            }
            z = z2
        }
        return z || running
    }
}
