/*
 * Holds one untyped storage slot and one flag, whose meanings depend on which constructor ran. The
 * class can act as a builder of an IntFlagSet over a SparseBooleanArray, as a logger that forwards
 * billing events to a sink, or as a nested-scroll handler that drives a SeekRequest. As a builder,
 * built starts false: addValue and its helpers append keys only while it stays false, and build
 * sets it, so later additions and a second build fail the state check. Each method casts storage
 * to the type its role expects, so storage must already hold that type.
 */
package unnamed

import android.util.SparseBooleanArray

import java.util.Collections

class ScrollRegionSet : NestedScrollHandler {
    var storage: Any? = null
    var built: Boolean = false

    constructor(o: Any?, z: Boolean) {
        storage = o
        built = z
    }

    /**
     * Any nonzero m sets the flag; 0 leaves it clear.
     */
    constructor(n: ScrollSource?, m: Int) {
        storage = n
        built = m != 0
    }

    /**
     * A byte of 1 yields an already built instance over a one-element list, so addValue and build
     * fail their state check; any other byte starts an empty builder.
     */
    constructor(b: Byte) {
        when (b.toInt()) {
            1 -> {
                built = true
                storage = Collections.singletonList(null)
            }
            else -> storage = SparseBooleanArray()
        }
    }

    constructor()

    fun addValue(i: Int) {
        Preconditions2.checkState(!built)
        (storage as SparseBooleanArray).append(i, true)
    }

    /**
     * Copies every key of other by index; a key that is already present is simply set to true
     * again.
     */
    fun addAll(other: IntFlagSet) {
        for (i in 0 until other.flags.size()) addValue(other.get(i))
    }

    fun addVarargs(vararg ints: Int) {
        for (i in ints) addValue(i)
    }

    fun build(): IntFlagSet {
        Preconditions2.checkState(!built)
        built = true
        return IntFlagSet(storage as SparseBooleanArray)
    }

    /**
     * Here built acts as a failure flag: when it is set the event is dropped with a warning.
     * Otherwise any throw from the cast or the sink is caught and only logged, so logging never
     * propagates an error to the caller.
     */
    fun logResult(u: BillingEvent) {
        if (built) {
            BillingLogcat.warn("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        try {
            (storage as BillingEventSink).log(BillingLogEntry(u))
        } catch (e: Throwable) {
            BillingLogcat.warn("BillingLogger", "logging failed.")
        }
    }

    /**
     * Consumes pre-scroll motion only when the flag is set and the state is not busy. The axis
     * component of l1 is reversed if needed, dispatched to the state, reversed back and packed
     * into an offset. Every other case returns 0, meaning nothing was consumed.
     */
    override fun dispatchPreScroll(i: Int, l: Long, l1: Long): Long {
        if (built) {
            val ro = storage as SeekRequest
            if (!ro.state.isBusy()) {
                return ro.toOffset(ro.reverseIfNeeded(ro.state.dispatchDelta(ro.reverseIfNeeded(ro.axisValue(l1)))))
            }
        }
        return 0L
    }

    /**
     * Suspending function in continuation-passing form: label 0 starts a fling with the available
     * velocity, and label 1 resumes with its result. The return value is available minus what the
     * fling consumed. With the flag clear the result is 0, and when a fling is already running all
     * of available is returned.
     */
    override fun onPostFling(l: Long, p: Long, ze: CoroutineContinuation): Any? {
        var available = p
        val continuation: PostFlingContinuation
        // A set high bit of the label marks a continuation being resumed
        if (ze is PostFlingContinuation && (ze.label and Int.MIN_VALUE) != 0) {
            continuation = ze
            continuation.label -= Int.MIN_VALUE
        } else {
            continuation = PostFlingContinuation(this, ze)
        }
        var result = continuation.result
        var a: Long
        when (continuation.label) {
            0 -> {
                IrcMessageParser.throwOnFailure(result)
                a = 0L
                if (built) {
                    val ro = storage as SeekRequest
                    if (!ro.isFlinging) {
                        // available is saved in the continuation because the label 1 branch needs
                        // it after resumption.
                        continuation.savedAvailable = available
                        continuation.label = 1
                        result = ro.fling(available, continuation)
                        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                        if (result == suspended) return suspended
                        a = (result as PackedVelocity).packedValue
                    }
                    a = PackedVelocity.subtract(available, a)
                }
            }
            1 -> {
                available = continuation.savedAvailable
                IrcMessageParser.throwOnFailure(result)
                a = (result as PackedVelocity).packedValue
                a = PackedVelocity.subtract(available, a)
            }
            else -> {
                Log2.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return PackedVelocity(a)
    }
}
