// Stand-in for the Kotlin runtime's call of a two-argument suspend function held as a
// ThreeArgFunction (its Function3 form, continuation last), under the name callers use: apply.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs the suspend function with the two arguments and this coroutine's continuation. */
suspend fun ThreeArgFunction.apply(first: Any?, second: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> invoke(first, second, continuation) }
