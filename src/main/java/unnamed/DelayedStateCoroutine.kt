/*
 * Runs one of three suspend jobs, chosen by kind, and writes the outcome into the given
 * StateHolders. It also acts as a coroutine lambda: invoke uses p to build a fresh instance bound
 * to the launch's completion, and invokeSuspend then starts run on that completion. Kind 0 hides a
 * flag and, after 1.5 s, shows it only if the room has no messages. Kind 1 stores whether the GIF
 * picker is enabled for the channel. Any other kind refreshes the event lists and then keeps
 * collecting message and refresh events.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.merge

internal class DelayedStateCoroutine(
    val room: ChatRoom,
    val primaryState: StateHolder?,
    val secondaryState: StateHolder,
    val kind: Byte
) : SuspendBlock(2, null), Function2<Any?, Any?, Any?>
{
    /** The launched-effect form the stream panels build: the completion is the launch's. */
    constructor(room: ChatRoom, primaryState: StateHolder?, secondaryState: StateHolder, completion: Continuation<*>?, kind: Byte) :
        this(room, primaryState, secondaryState, kind) { this.launchCompletion = completion }

    private var launchCompletion: Continuation<*>? = null

    /**
     * p ignores the scope and copies the fields into a new instance that carries the completion,
     * so every launch runs on its own frame.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (p(completion as Continuation<*>, scope) as DelayedStateCoroutine).invokeSuspend(Unit)

    override fun p(completion: Continuation<*>, value: Any?): Continuation<*> =
        DelayedStateCoroutine(room, primaryState, secondaryState, completion, kind)

    // run's own frames resume the launch's completion when it suspends; this frame only starts it.
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        // A failed resume result is rethrown here, before run starts.
        ResultUtils.throwOnFailure(result)
        // Returns the suspension marker if run suspends, or run's result if it finishes at once.
        return suspend { run() }.startCoroutineUninterceptedOrReturn(launchCompletion as Continuation<Unit>)
    }

    /**
     * Defaults to kind 1, which never reads primaryState.
     */
    constructor(room: ChatRoom, secondaryState: StateHolder) : this(room, null, secondaryState, 1)

    suspend fun run() {
        when (kind.toInt()) {
            0 -> {
                // Kind 0 requires primaryState to be non-null.
                val state = primaryState!!
                state.setValue(false)
                // The flag stays false unless secondaryState holds exactly true; null or false
                // returns at once.
                if (secondaryState.value != true) return
                delay(1500L)
                // Checked after the wait, so messages that arrive during the 1.5 s keep the flag
                // false.
                state.setValue(room.messages.isEmpty())
            }
            1 -> {
                val channelId: String? = room.channelId
                // With no account or no channel, the state is set to false and no request is made.
                if (AccountManager.shared.findCurrentAccount() == null || channelId == null) {
                    secondaryState.setValue(false)
                    return
                }
                val response: GifPickerConfig? = GifRepository.fetchGifPickerConfig(channelId).first
                // A missing config counts as disabled.
                secondaryState.setValue(response != null && response.enabledOnChannel)
            }
            else -> {
                StreamPanels.updateEventLists(room, primaryState, secondaryState)
                // collect suspends for as long as either flow can emit, and passes each event to
                // FlowLambda.
                merge(room.messageEvents, room.refreshEvents)
                    .collect(FlowLambda(room, primaryState, secondaryState))
            }
        }
    }
}
