/*
 * Dispatches on a byte case number to one of sixteen numbered suspending bodies or a fallback,
 * each working on values captured at construction: a receiver, two arguments and a flag. The
 * two-argument invoke lets an instance serve as a launched coroutine block by starting the
 * suspending invoke on the caller's continuation. Each body casts the captured values and the
 * invoke argument to the types it expects, so a mismatched combination throws ClassCastException.
 * Several bodies hand work to other task objects built with their own case numbers. Only case 12
 * reads the flag, and only case 7 returns something other than Unit.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.input.pointer.PointerInputChange
import com.jalnonex.plus.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import unnamed.CommonUtilsKt.getDefaultInstance

// Runs one of several coroutine bodies, chosen by caseId, over the captured values.
class SuspendTask(
    private val caseId: Byte,
    private var receiver: Any? = null,
    private val firstArg: Any? = null,
    private val secondArg: Any? = null,
    private val flag: Boolean = false,
) : SuspendFunction {
    /** The launched-effect form the screens build: (first, second, completion, caseId). */
    constructor(firstArg: Any?, secondArg: Any?, completion: Continuation<*>?, caseId: Byte) :
        this(caseId, null, firstArg, secondArg)

    /** The form with a fourth value, which no body reads: (receiver, first, second, fourth, completion, caseId). */
    constructor(receiver: Any?, firstArg: Any?, secondArg: Any?, @Suppress("UNUSED_PARAMETER") fourth: Any?, completion: Continuation<*>?, caseId: Byte) :
        this(caseId, receiver, firstArg, secondArg)

    /** The same with a receiver: (receiver, first, second, completion, caseId). */
    constructor(receiver: Any?, firstArg: Any?, secondArg: Any?, completion: Continuation<*>?, caseId: Byte) :
        this(caseId, receiver, firstArg, secondArg)

    /** As a launched block (scope, completion): runs the body in the launching coroutine. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { invoke(scope) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    /**
     * What argument holds depends on the case: a CoroutineScope in cases 1, 2 and 5, a Presenter
     * in case 3, a ScrollScope in case 4 and a ProducerScope in the fallback; the other cases
     * ignore it.
     */
    suspend fun invoke(argument: Any?): Any? {
        when (caseId.toInt()) {
            0 -> {
                val source = firstArg as ChatMessage
                val bans = receiver as SharedBanManager
                bans.queueLookup(source.userId, null)
                val profiles = secondArg as UserProfileCache
                profiles.queueProfileLoad(source.login)
            }
            1 -> {
                val scope = argument as CoroutineScope
                val target = firstArg as TaskLauncher
                val block = secondArg as TaskBody
                target.launch(scope, block)
            }
            2 -> {
                val scope = argument as CoroutineScope
                val value = firstArg as ChatSource
                val flow = secondArg as ChatTarget
                // Dispatchers.Main.immediate runs the task without a re-dispatch when the caller
                // is already on the main thread, and this case resumes only after that task
                // finishes.
                withContext(Dispatchers.Main.immediate, MainThreadTask(value, scope, flow, null, 12))
            }
            3 -> {
                val sink = firstArg as SeekHandler
                val request = secondArg as SeekRequest
                sink.seek(SeekAction(argument as Presenter, request, 9))
            }
            4 -> {
                val target = firstArg as SeekRequest
                // The scroll scope is stored on the request before the callback runs, but the
                // callback receives the request's nestedScrollScope rather than this argument.
                target.k = argument as ScrollScope
                @Suppress("UNCHECKED_CAST")
                val callback = secondArg as suspend (ScrollScope) -> Any?
                callback(target.nestedScrollScope)
            }
            5 -> {
                val scope = argument as CoroutineScope
                val flow = firstArg as ShimmerValue<*>
                val collector = secondArg as ClickHandler
                // A snapshotFlow emits each new distinct value of the observed state and never
                // completes by itself, so this case stays suspended until its scope is cancelled.
                snapshotFlow { flow.value }.collect(SwitchableFlowCollector(collector, scope, 7))
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val input = secondArg as Map<String, Any?>
                val resolver = firstArg as JSONObject
                val ids = mutableListOf<String>()
                // Only JSON keys missing from the map are fetched. For example, with keys a, b and
                // c and a map that already holds a, the request asks for b and c; when every key
                // is present, no request is made.
                resolver.keys().forEach { key ->
                    if (!input.containsKey(key)) {
                        ids.add(key)
                    }
                }
                if (ids.isNotEmpty()) {
                    val fetched = HttpClient.fetchProfileImages(ids)
                    @Suppress("UNCHECKED_CAST")
                    val output = input as MutableMap<String, Any?>
                    output.putAll(fetched)
                }
            }
            7 -> {
                val call = firstArg as OkHttpClient
                val request = secondArg as Request
                // Any failure, including a transport error or a missing body hitting the !!
                // operator, yields null. Status codes are not checked, so a 404 still produces an
                // HttpResult with code 404 and its bytes.
                return runCatching {
                    val response = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { call.newCall(request).execute() }
                    // The use block closes the response after its body has been read.
                    response.use { resp ->
                        val body = resp.body!!.bytes()
                        HttpResult(resp.code, body)
                    }
                }.getOrNull()
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val collector = receiver as suspend (PointerInputChange, Long) -> Any?
                val newValue = firstArg as PointerInputChange
                val resources = (secondArg as vu2).a
                collector(newValue, resources)
            }
            9 -> {
                val output = secondArg as ChatRoom
                val message = firstArg as ChatMessage
                val coroutine = receiver as ProfileHolder
                val name = message.userId
                val profileUrl = message.login
                val roomName = output.channelId
                val target = output.roomJoined
                // The coroutineScope call returns only after the loader and every coroutine it
                // starts have completed.
                coroutineScope(userProfileLoader(name, profileUrl, coroutine, target, roomName))
            }
            10 -> {
                val target = firstArg as AvatarState
                val name = secondArg as String
                val version = SteeringManifestParser.getLazyInstance()
                val new = version.getAvatarUrl(name)
                target.resolvedText.value = new
            }
            11 -> {
                val target = receiver as ArrayList<*>
                @Suppress("UNCHECKED_CAST")
                val action = secondArg as MutableState<Boolean>
                // The list is scrolled at most once per raised flag. With five items and the flag
                // true, scrollToIndex receives 5 and the flag is then cleared; with the flag false
                // or the list empty, nothing happens.
                if (!action.value || target.isEmpty()) {
                    return Unit
                }
                val host = firstArg as ListState
                host.scrollToIndex(target.size)
                action.value = false
            }
            12 -> {
                val play = receiver as PlayAnimation
                // The running job is cancelled before the scale and offset are reset, so the old
                // animation cannot write over the reset values. The new animation is launched
                // without waiting, and the two state flags are cleared right after.
                play.job?.cancel(null)
                play.scale = 1.0f
                play.offset = 0L

                play.scope.launch(block = AnimationTask(play, null, 28))
                play.active.value = false
                play.paused.value = false
                @Suppress("UNCHECKED_CAST")
                val data = secondArg as MutableStateFlow<Boolean>
                data.value = false
                val view = firstArg as StreamPresenter
                val fetcher = view.optionState
                // The option state changes and the job restarts only when the flag differs from
                // the current value, so passing the same value again does not restart anything.
                if (flag != fetcher.value) {
                    fetcher.value = flag
                    view.restartJob()
                }
            }
            13 -> {
                val channel = firstArg as StreamPresenter
                val name = receiver as String
                val target = HttpClient.fetchUserInfo(name)
                // The presenter is checked again after the fetch: the result is acted on only if
                // it is non-null, the same channel is still shown and the presenter is idle.
                if (target != null && channel.getChannel() == name && channel.getState() == IdleState.INSTANCE) {
                    // Depending on shouldRefresh, the stream is started directly; otherwise a
                    // channel update is requested with the optional Long passed as the second
                    // argument.
                    if (getDefaultInstance().shouldRefresh(name, target)) {
                        channel.startStream()
                    } else {
                        getDefaultInstance().requestChannelUpdate(name, secondArg as Long?)
                    }
                }
            }
            14 -> {
                val target = firstArg as StreamPresenter
                val input = secondArg as String
                val info = runCatching { StreamPlaylistClient.getStreamPlaylist(input) }
                val state = info.getOrNull()
                // The channel is checked again so the outcome for a channel that is no longer
                // shown is discarded; a failure shows as the channel's offline or error state.
                if (target.getChannel() == input) {
                    if (state != null) target.onStreamInfo(state) else target.onStreamFailure(input, info.exceptionOrNull()!!)
                }
            }
            15 -> {
                val channel = firstArg as String
                val input = receiver as StreamPresenter
                val stream = secondArg as ChatRoom
                // This suspends until the source emits its first non-null name. The channel is
                // then compared again, so a name that arrives after the user has switched channels
                // is dropped.
                val name = ChannelNameSource(stream, 4).asFlow().filterNotNull().first()
                if (input.getChannel() == channel) {
                    input.displayName = name
                    getDefaultInstance().addWatch(channel, name)
                }
            }
            else -> {
                // Every caseId outside 0 to 15, negative bytes included, reaches this branch. The
                // client is initialized with a callback that forwards results to the producer, and
                // awaitClose keeps the producer open until it is closed or cancelled, then runs
                // ClientInit.
                val query = firstArg as ClientHolder
                val view = secondArg as MainActivity
                val target = argument as ProducerScope<*>
                val content = ProducerCallback(target)
                (query.client as ActivityClient).initialize(view, {}, content)
                val callback = ClientInit(query, content, 26)
                target.awaitClose(callback)
            }
        }
        return Unit
    }
}
