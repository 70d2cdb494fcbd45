/*
 * Wraps a GifSearchController send to a ChatRoom as a launchable block. SuspendCallCoroutine
 * stores the pair, and invoke starts suspendCallCoroutine on the caller's continuation.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend fun suspendCallCoroutine(controller: GifSearchController, context: ChatRoom) {
    controller.send(context)
}

/** The launched block that runs suspendCallCoroutine; built as (controller, room, completion, kind). */
class SuspendCallCoroutine(
    private val controller: GifSearchController,
    private val room: ChatRoom,
) : Function2<Any?, kotlin.coroutines.Continuation<Unit>, Any?> {
    /**
     * The completion and kind arguments are dropped, so the constructor fits the four-argument
     * launch shape.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(controller: GifSearchController, room: ChatRoom, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) :
        this(controller, room)

    /**
     * The scope argument is ignored; the result is COROUTINE_SUSPENDED if send suspends, otherwise
     * its return value.
     */
    override fun invoke(scope: Any?, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        suspend { suspendCallCoroutine(controller, room) }.startCoroutineUninterceptedOrReturn(completion)
}
