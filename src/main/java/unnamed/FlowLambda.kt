/*
 * A FlowCollector whose emit does one of several jobs picked by the kind byte, with target, extra
 * and function holding kind-specific objects that emit casts back. The secondary constructors fix
 * the kind to 2, 5 or 4, while kinds 0, 1 and 3 come through the primary constructor. Kind 3 drops
 * leading values until the function returns false and then forwards everything through a Flag.
 * Kind 4 passes each value with the captured context and its thread-context elements to
 * currentThreadPreservingSuspend.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class FlowLambda(
    val target: Any?,
    val extra: Any?,
    val function: Any?,
    val kind: Byte
) : FlowCollector<Any?> {
    constructor(
        function: tq2<Any?>,
        target: tq2<Any?>,
        extra: tq2<Any?>
    ) : this(
        target = target,
        extra = extra,
        function = function,
        kind = 2
    )

    constructor(
        target: ChatRoom,
        function: StateHolder?,
        extra: StateHolder
    ) : this(
        target = target,
        extra = extra,
        function = function,
        kind = 5
    )

    constructor(
        collector: FlowCollector<Any?>,
        context: CoroutineContext
    ) : this(
        target = context,
        extra = ApiFactory.threadContextElements(context),
        function = CoroutineBlock(collector, null, 26),
        kind = 4.toByte()
    )

    override suspend fun emit(value: Any?) {
        val emittedValue = value

        when (this.kind.toInt()) {
            0 -> {
                val isSubscribed = emittedValue as Boolean
                val colorMapper = this.extra as ColorMapper
                val stateFlow = this.target as ContextCollector

                // The result is true only when the value is true and the function, applied to the
                // original and override colours, also returns true.
                val result = if (isSubscribed) {
                    val fn1 = this.function as tq2<Any?>
                    val originalColor = colorMapper.originalColor()
                    val overrideColor = colorMapper.overrideColor.value
                    (fn1.value as (Any?, Any?) -> Any?).invoke(originalColor, overrideColor) as Boolean
                } else {
                    false
                }

                stateFlow.value = result
            }

            1 -> {
                val message = emittedValue as UploadResult
                val channel = this.target as ChatRoom
                if (message.channel == channel.channelName) {
                    val y2 = this.extra as FileUploader
                    val fn1 = this.function as tq2<Any?>
                    val targetChannel = channel.channelName
                    // Removing the entry means each channel's pending links are appended once; a
                    // missing entry gives an empty list and nothing is appended.
                    val pendingUrls = y2.linksByChannel.remove(targetChannel) as List<String>? ?: emptyList()

                    for (url in pendingUrls) {
                        ApiFactory.appendLink(fn1, url)
                    }
                }
            }

            2 -> {
                val fn1 = this.function as tq2<Any?>
                val dispatcher = this.target as tq2<Any?>
                val flowProvider = this.extra as tq2<Any?>
                ApiFactory.refresh(fn1, dispatcher, flowProvider)
            }

            3 -> {
                // The Flag keeps its state between emits, so once it is set every later value
                // passes straight through.
                val state = this.target as Flag
                val downstream = this.extra as FlowCollector<Any?>

                if (state.value) {
                    downstream.emit(emittedValue)
                } else {
                    // Values are dropped while the predicate holds; the first miss opens the gate
                    val fn2 = this.function as suspend (Any?) -> Any?
                    val isLastInWindow = fn2.invoke(emittedValue) as Boolean
                    // With the predicate x < 3 and values 1, 2, 5, 1, the 1 and 2 are dropped, 5
                    // opens the gate, and both 5 and the final 1 are sent.
                    if (!isLastInWindow) {
                        state.value = true
                        downstream.emit(emittedValue)
                    }
                }
            }

            4 -> {
                val fn3 = this.function as CoroutineBlock
                val scope = this.target as CoroutineContext
                currentThreadPreservingSuspend(scope, emittedValue, this.extra, fn3)
            }

            else -> {
                // Kind 5, and any other kind not matched above, updates the event lists for the
                // room.
                StreamPanels.updateEventLists(this.target as ChatRoom, this.function as StateHolder?, this.extra as StateHolder)
            }
        }
    }
}
