// The Kotlin runtime's coroutine types under the renamed names that the Kotlin files use.
package unnamed

typealias ze0 = kotlin.coroutines.Continuation<Any?>

typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>

typealias zf0 = kotlin.coroutines.CoroutineContext

typealias nu1 = kotlinx.coroutines.Job

/** kotlinx.coroutines ChannelIterator as the hand-written state machines name it. */
typealias ChannelCursor = kotlinx.coroutines.channels.ChannelIterator<Any?>

/** kotlinx.coroutines' async result as the state machines name it: the first commit's DeferredAwait. */
typealias wm0 = DeferredAwait

/** kotlinx.coroutines' BufferOverflow under its obfuscated name. */
typealias jr = kotlinx.coroutines.channels.BufferOverflow

/** The time unit a timeout is given in (MILLISECONDS), under its obfuscated name. */
typealias kt0 = java.util.concurrent.TimeUnit
