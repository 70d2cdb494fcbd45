/*
 * Runs one of five suspendable actions picked by the kind byte set at construction: forwarding
 * events from a channel to launched handlers, muting a chat user for a timed option, deleting
 * uploaded posts with DELETE requests, loading a text into state, and submitting two texts to a
 * client. Each constructor puts its captured values into the shared fields owner, key, state,
 * source, extra and value, and create() reads them back by kind to build a fresh copy with a new
 * continuation. invoke() builds that copy and starts invokeSuspend(), which reuses the same fields
 * to keep loop progress across suspensions. The started flag tells a resumed run from a first one.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics
import unnamed.CoroutineSingletons as CoroutineMarker
import unnamed.ChatRoom as ChatClient
import unnamed.qv as EventChannel
import unnamed.SwipeActionItem as MuteOption
import unnamed.ActionBan as TimedMuteOption
import unnamed.UploadedLink as DoneResult
import unnamed.UploadStatus as FailureResult
import unnamed.StatusKind as ErrorReporter
import unnamed.BlockListManager as AuthClient
import com.jalnonex.plus.App

/**
 * Two-argument coroutine body whose five behaviours share one class. The field that holds each
 * captured value differs per kind, so the constructors, create() and invokeSuspend() must all
 * agree on that mapping.
 */
class ActionSuspendLambda : CoroutineLambda, CoroutineFunction2 {
    /**
     * False until the first run reaches a suspension point. On resumption it sends invokeSuspend()
     * down the path that reads the awaited result instead of starting the work again.
     */
    var started: Boolean = false
    /**
     * Picks the behaviour: 0 event loop, 1 mute, 2 post deletion, 3 load, and 4, which reaches the
     * else branches, submit.
     */
    val kind: Byte
    /**
     * Never reassigned. It holds the click handler, user name, post list, input state or success
     * action, depending on kind.
     */
    val owner: Any?
    var state: Any? = null
    /**
     * Never reassigned. It holds the second state, task scope, channel name, result state or error
     * state, depending on kind.
     */
    val key: Any?
    var source: Any? = null
    /**
     * Kind 0 stores the receiver scope here in create(), and kind 2 its post iterator; the other
     * kinds capture a message, loading state or text here.
     */
    var extra: Any? = null
    /**
     * Kind 0 keeps its channel here. Kind 2 overwrites this with the post currently being deleted
     * so that a resumed run knows which post the response belongs to.
     */
    var value: Any? = null

    /**
     * Kind 0: value gets the channel, owner the handler, state and key the two states; the scope
     * arrives later through create().
     */
    constructor(
        channel: EventChannel?,
        handler: ClickHandler?,
        firstState: MutableValue?,
        secondState: MutableValue?,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        kind = 0
        value = channel
        owner = handler
        state = firstState
        key = secondState
    }

    /**
     * Kind 4: source gets the client, extra and value the two texts, owner the success action and
     * key the error state.
     */
    constructor(
        client: AuthClient?,
        firstText: String?,
        secondText: String?,
        onSuccess: Action?,
        errorState: MutableValue?,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        kind = 4
        source = client
        extra = firstText
        value = secondText
        owner = onSuccess
        key = errorState
    }

    /**
     * Kind 3: source gets the loader, key the result state, extra the loading flag, value the
     * selection and owner the input.
     */
    constructor(
        loader: Callback?,
        resultState: MutableValue?,
        loadingState: MutableValue?,
        selectionState: MutableValue?,
        inputState: MutableValue?,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        kind = 3
        source = loader
        key = resultState
        extra = loadingState
        value = selectionState
        owner = inputState
    }

    /**
     * Kind 2: owner gets the post list, state the uploader and key the channel name; source, extra
     * and value start null and serve as working storage.
     */
    constructor(
        posts: List<*>?,
        uploader: FileUploader?,
        channel: String?,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        kind = 2
        owner = posts
        state = uploader
        key = channel
    }

    /**
     * Kind 1 fills all six fields: source client, extra message, value option, owner user name,
     * key scope and state the notice holder.
     */
    constructor(
        client: ChatClient?,
        message: ChatMessage?,
        option: MuteOption?,
        userName: String?,
        scope: TaskScope?,
        noticeState: MutableValue?,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        kind = 1
        source = client
        extra = message
        value = option
        owner = userName
        key = scope
        state = noticeState
    }

    /**
     * Every kind takes the same path. The receiver becomes the scope passed to create(), and the
     * new copy starts with Unit as its first result, so this instance's own fields are never
     * advanced.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = receiver as TaskScope?
        val continuation = completion as CoroutineContinuation
        when (kind) {
            0.toByte() -> {
                return (create(continuation, scope) as ActionSuspendLambda).invokeSuspend(unit)
            }
            1.toByte() -> {
                return (create(continuation, scope) as ActionSuspendLambda).invokeSuspend(unit)
            }
            2.toByte() -> {
                return (create(continuation, scope) as ActionSuspendLambda).invokeSuspend(unit)
            }
            3.toByte() -> {
                return (create(continuation, scope) as ActionSuspendLambda).invokeSuspend(unit)
            }
            else -> {
                return (create(continuation, scope) as ActionSuspendLambda).invokeSuspend(unit)
            }
        }
    }

    /**
     * Rebuilds an instance of the same kind from the fields its constructor filled. Only kind 0
     * keeps the receiver, storing it in extra because its event loop launches handlers on that
     * scope.
     */
    override fun create(completion: CoroutineContinuation, receiver: Any?): CoroutineContinuation {
        when (kind) {
            0.toByte() -> {
                val b = ActionSuspendLambda(
                    value as EventChannel?,
                    owner as ClickHandler?,
                    state as MutableValue?,
                    key as MutableValue?,
                    completion
                )
                b.extra = receiver
                return b
            }
            1.toByte() -> {
                val label2 = ActionSuspendLambda(
                    source as ChatClient?,
                    extra as ChatMessage?,
                    value as MuteOption?,
                    owner as String?,
                    key as TaskScope?,
                    state as MutableValue?,
                    completion
                )
                return label2
            }
            2.toByte() -> {
                val label3 = ActionSuspendLambda(owner as List<*>?, state as FileUploader?, key as String?, completion)
                return label3
            }
            3.toByte() -> {
                val label4 = ActionSuspendLambda(
                    source as Callback?,
                    key as MutableValue?,
                    extra as MutableValue?,
                    value as MutableValue?,
                    owner as MutableValue?,
                    completion
                )
                return label4
            }
            else -> {
                val label = ActionSuspendLambda(
                    source as AuthClient?,
                    extra as String?,
                    value as String?,
                    owner as Action?,
                    key as MutableValue?,
                    completion
                )
                return label
            }
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED while waiting. On resumption, result carries the value of the
     * call that suspended, and throwOnFailure rethrows any failure it wraps.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (kind) {
            0.toByte() -> {
                // Launches a handler for each received event, preferring the newest buffered one.
                val channel = this.value as EventChannel
                val started = this.started
                val cursor: ChannelCursor
                val scope: TaskScope?
                var next: Any?
                if (started) {
                    if (!started) {
                        Log2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    cursor = source as ChannelCursor
                    scope = extra as TaskScope?
                    ResultUtils.throwOnFailure(result)
                    next = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    scope = extra as TaskScope?
                    cursor = channel.iterator()
                    // The scope and cursor are saved before hasNext, because hasNext may suspend
                    // and the resumed run reads them back from these fields.
                    extra = scope
                    source = cursor
                    this.started = true
                    next = cursor.hasNext(this)
                    if (next === suspended) {
                        return suspended
                    }
                }
                // Each pass handles one received element. The loop ends with Unit when hasNext
                // gives false, or returns COROUTINE_SUSPENDED when hasNext suspends.
                do {
                    if (!(next as Boolean)) {
                        return unit
                    }
                    val received = cursor.next()
                    // tryReceive takes a further buffered element without waiting, and a
                    // ChannelFailure means there was none, so the cursor's element is used. For
                    // example, with A and B buffered, next() gives A and tryReceive gives B, so
                    // only B gets a handler and A is skipped.
                    var latest = channel.tryReceive()
                    if (latest is ChannelFailure) {
                        latest = null
                    }
                    val event = latest ?: received
                    val handler = owner as ClickHandler?
                    val firstState = state as MutableValue?
                    val secondState = key as MutableValue?
                    CoroutineLauncher.launch(scope, null, EventHandlerLambda(event, handler, firstState, secondState, null, 1), 3)
                    extra = scope
                    source = cursor
                    this.started = true
                    next = cursor.hasNext(this)
                } while (next !== suspended)
                return suspended
            }
            1.toByte() -> {
                // Mutes the message's author for the option's duration. A non-null String result
                // goes to sendModMessage; a null result posts a notice instead.
                val option = this.value as MuteOption?
                val messagechat = extra as ChatMessage?
                val fotoapparatchat = source as ChatClient
                val started = this.started
                val outcome: Any?
                if (started) {
                    if (!started) {
                        Log2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The option must be a TimedMuteOption; any other MuteOption fails this cast
                    // before mute is called.
                    val seconds = (option as TimedMuteOption).durationSeconds
                    this.started = true
                    // mute gets an empty string as its third argument. Its result arrives either
                    // here or, after a suspension, as the resume value.
                    outcome = fotoapparatchat.mute(messagechat, seconds, "", this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val str = outcome as String?
                if (str != null) {
                    fotoapparatchat.sendModMessage(str)
                } else {
                    val noticeState = state as MutableValue
                    // The user name and the formatted duration fill the two %@ placeholders in
                    // that order.
                    val strvar = Strings.format(
                        "**%@** — мут %@",
                        owner as String?,
                        AppUtils2.formatDuration((option as TimedMuteOption).durationSeconds)
                    )
                    val scope = key as TaskScope?
                    val undo = ChatActionLambda(scope, fotoapparatchat, messagechat, 0)
                    noticeState.value = SnackbarMessage(strvar, undo, 12)
                }
                return unit
            }
            2.toByte() -> {
                // Deletes each uploaded post on the server and reports the outcome.
                val channel = key as String
                val fileuploader = state as FileUploader
                val started = this.started
                var message: String? = null
                // The labelled block ends normally only when the iterator runs out. Every other
                // exit inside it returns COROUTINE_SUSPENDED.
                run deleting@{
                    var post: DoneResult
                    val iterator: Iterator<*>
                    var response: Any?
                    if (!started) {
                        ResultUtils.throwOnFailure(result)
                        iterator = (owner as List<*>).iterator()
                        message = null
                        // Posts with an empty shortCode are skipped because the path is built from
                        // it. If no post qualifies, the block ends with message still null.
                        do {
                            if (!iterator.hasNext()) {
                                return@deleting
                            }
                            post = iterator.next() as DoneResult
                        } while (post.shortCode.length == 0)
                        // For example, a shortCode of abc gives the path /api/delete/abc.
                        val path = "/api/delete/" + post.shortCode
                        val token = AccountProvider.current().accessToken
                        // The message, iterator and post are saved before the request so that a
                        // resumed run can restore them and continue with the same post.
                        source = message
                        extra = iterator
                        this.value = post
                        this.started = true
                        // Sends the DELETE with the current account token. The ApiResponse arrives
                        // either directly or as the resume value.
                        response = DummyHelper.request("DELETE", path, token, null, this, 8)
                        if (response === suspended) {
                            return suspended
                        }
                    } else {
                        if (!started) {
                            Log2.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        post = this.value as DoneResult
                        iterator = extra as Iterator<*>
                        message = source as String?
                        ResultUtils.throwOnFailure(result)
                        response = result
                    }
                    // Each pass classifies one response, then requests deletion of the next post
                    // with a non-empty shortCode. Only a suspended request leaves the loop early.
                    do {
                        val apiResponse = response as ApiResponse
                        val code = apiResponse.code
                        run status@{
                            // 200, 204 and 404 all count as deleted, so a post the server no
                            // longer has is still removed locally.
                            if (code != 200 && code != 204 && code != 404) {
                                // A 403 whose JSON error field equals insufficient_scope disables
                                // undo on the uploader and sets its own message. Any other 403
                                // falls through to the code checks below.
                                if (code == 403) {
                                    val body = apiResponse.body
                                    if (Intrinsics.areEqual(
                                            if (body != null) JsonUtils.optString("error", body) else null,
                                            "insufficient_scope"
                                        )
                                    ) {
                                        fileuploader.undoEnabled = false
                                        message = Strings.format("Посты из Jalnonex+ удаляются только на postboard.example")
                                        return@status
                                    }
                                }
                                // 409 and 401 get their own messages and any other failing code
                                // gets the generic one. A later failure overwrites an earlier
                                // message, so only the last one is shown.
                                val code2 = apiResponse.code
                                if (code2 == 409) {
                                    message = Strings.format("Этот пост удаляется только на сайте")
                                } else if (code2 == 401) {
                                    message = Strings.format("Вход в postboard.example истёк — удалите пост на сайте")
                                } else {
                                    message = Strings.format("Не удалось удалить пост — удалите его на postboard.example")
                                }
                            } else {
                                // On success the post's url is removed from the channel's link
                                // list when the channel has one. A PostDeleted event is emitted
                                // without suspending, and tryEmit's return value is ignored.
                                val list = fileuploader.linksByChannel.get(channel) as MutableList<Any?>?
                                list?.remove(post.url)
                                val events = fileuploader.events
                                val localId = post.url
                                events.tryEmit(PostDeleted(channel, localId))
                            }
                        }
                        do {
                            if (!iterator.hasNext()) {
                                return@deleting
                            }
                            post = iterator.next() as DoneResult
                        } while (post.shortCode.length == 0)
                        val path = "/api/delete/" + post.shortCode
                        val token = AccountProvider.current().accessToken
                        source = message
                        extra = iterator
                        this.value = post
                        this.started = true
                        response = DummyHelper.request("DELETE", path, token, null, this, 8)
                    } while (response !== suspended)
                    return suspended
                }
                val normal: ErrorReporter
                // A null message means no failure was recorded, which includes the case where no
                // post had a shortCode. That case shows a confirmation with normal status;
                // otherwise the last failure message is shown with error status.
                if (message == null) {
                    message = Strings.format("Загрузка отменена, пост удалён")
                    normal = ErrorReporter.normal
                } else {
                    normal = ErrorReporter.error
                }
                val failure = FailureResult(message, null, normal, null)
                val integer = Integer(4)
                val shared = FileUploader.shared
                fileuploader.postStatusWithReset(failure, integer.toInt())
                return unit
            }
            3.toByte() -> {
                // Runs the loader once, stores its String result in the result state, and then
                // clears the loading flag.
                val resultState = key as MutableValue
                val started = this.started
                val target: MutableValue
                val loaded: Any?
                if (started) {
                    if (!started) {
                        Log2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = state as MutableValue
                    ResultUtils.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val resultreceiver = source as Callback
                    // The result state is kept in state so that a resumed run writes to the same
                    // target.
                    state = resultState
                    this.started = true
                    loaded = resultreceiver.invoke(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                    target = resultState
                }
                target.value = loaded as String?
                (extra as MutableValue).value = false
                // A null result resets the selection to null and the input to an empty string.
                if ((resultState.value as String?) == null) {
                    (this.value as MutableValue).value = null
                    (owner as MutableValue).value = ""
                }
                return unit
            }
            else -> {
                // Submits the two texts with true as the third argument. The String result is
                // stored in the error state, and only a null result runs the success action.
                val errorState = key as MutableValue
                val started = this.started
                val target: MutableValue
                val outcome: Any?
                if (started) {
                    if (!started) {
                        Log2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = state as MutableValue
                    ResultUtils.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val client = source as AuthClient
                    val firstText = extra as String?
                    val secondText = this.value as String?
                    state = errorState
                    this.started = true
                    outcome = client.submit(firstText, secondText, true, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    target = errorState
                }
                target.value = outcome as String?
                if ((errorState.value as String?) == null) {
                    (owner as Action).invoke()
                }
                return unit
            }
        }
    }
}
