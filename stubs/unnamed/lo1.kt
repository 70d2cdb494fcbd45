// Stand-in for the Kotlin runtime's startCoroutineUninterceptedOrReturn under an obfuscated holder:
// runs a suspend block with a receiver on the given continuation, handing on to the real one.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object lo1 {
    /** The block's result, or the suspended marker. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun H(block: Any?, receiver: Any?, completion: Continuation<*>): Any? =
        (block as suspend Any?.() -> Any?).startCoroutineUninterceptedOrReturn(receiver, completion as Continuation<Any?>)

    /** The app's tracker of the chosen stream language (its a() is the current id). */
    @JvmStatic
    fun y(): EventTracker = AppUtils.getDefaultTracker()
}
