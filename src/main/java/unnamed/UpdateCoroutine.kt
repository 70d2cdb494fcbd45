/*
 * Runs nine different suspendable bodies in one class, picking the body by resumeIndex and the
 * resume point inside it by label. The bodies wait a frame and then collect ban signals; download,
 * check and start an app update; poll chat profiles; blink an indicator; load top streams; run a
 * fling loop; send one ban; forward a flow into a producer channel; or join a job and then run a
 * function. A caller goes through invoke, which calls create to copy the stored arguments into a
 * fresh instance with label 0, and then runs that copy's invokeSuspend with Unit. After that, each
 * suspending callee resumes the copy, and firstArg and secondArg carry the values it must keep
 * across the pause.
 */
package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

/**
 * Coroutine body shared by several launch sites: [resumeIndex] selects which body runs,
 * [label] is the point where it resumes.
 */
class UpdateCoroutine : SuspendLambda, Function2<Any?, Any?, Any?>, xb1 {
    /**
     * Step counter for the running body. It starts at 0 and is set just before each suspending
     * call, so the next invokeSuspend continues after that call; a value the body does not know is
     * reported and gives null.
     */
    var label: Byte = 0
    /**
     * Set only by the constructors and never changed. Values 0 to 7 each pick a body, and any
     * other value runs the else body, which joins a job and then calls a function.
     */
    val resumeIndex: Byte
    /**
     * Holds an input of the body, and also a value parked across a suspension, such as the
     * downloaded file in body 1 or the scope in bodies 5 and 7.
     */
    var firstArg: Any? = null
    /**
     * Holds the main input of most bodies; body 4 uses it only to keep the HTTP client while it is
     * suspended.
     */
    var secondArg: Any? = null

    /**
     * Used by create for bodies 1, 5 and 7, which get their second value through firstArg or need
     * none.
     */
    constructor(secondArg: Any?, continuation: Continuation<Any?>?, resumeIndex: Byte) : super(2, continuation) {
        this.resumeIndex = resumeIndex
        this.secondArg = secondArg
    }

    /**
     * Used only for body 4, which takes no arguments and so sets resumeIndex to 4 here.
     */
    constructor(arity: Int, continuation: Continuation<Any?>?) : super(arity, continuation) {
        resumeIndex = 4
    }

    /**
     * Stores both inputs, for bodies 0, 2, 3, 6 and the else body.
     */
    constructor(firstArg: Any?, secondArg: Any?, continuation: Continuation<Any?>?, resumeIndex: Byte) : super(2, continuation) {
        this.resumeIndex = resumeIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /** The effect block the chat list launches (scope, continuation). */
    override fun g(first: Any?, second: Any?): Any? = invoke(first, second)

    /**
     * Each branch builds a fresh copy with create and starts it with Unit. Bodies 2 and 3 give
     * COROUTINE_SUSPENDED to the caller whatever the first run returned, while the other bodies
     * pass that result back.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return when (resumeIndex.toInt()) {
            0 -> (create(continuation as Continuation<Any?>?, scope as CoroutineScope?) as UpdateCoroutine).invokeSuspend(Unit)
            1 -> (create(continuation as Continuation<Any?>?, scope as CoroutineScope?) as UpdateCoroutine).invokeSuspend(Unit)
            2 -> {
                (create(continuation as Continuation<Any?>?, scope as CoroutineScope?) as UpdateCoroutine).invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            3 -> {
                (create(continuation as Continuation<Any?>?, scope as CoroutineScope?) as UpdateCoroutine).invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            4 -> (create(continuation as Continuation<Any?>?, scope as CoroutineScope?) as UpdateCoroutine).invokeSuspend(Unit)
            5 -> (create(continuation as Continuation<Any?>?, scope as CoroutineScope?) as UpdateCoroutine).invokeSuspend(Unit)
            6 -> (create(continuation as Continuation<Any?>?, scope as CoroutineScope?) as UpdateCoroutine).invokeSuspend(Unit)
            // Body 7 sends into the channel of this scope, so here the scope is cast as a
            // ProducerScope.
            7 -> (create(continuation as Continuation<Any?>?, scope as ProducerScope<*>?) as UpdateCoroutine).invokeSuspend(Unit)
            else -> (create(continuation as Continuation<Any?>?, scope as CoroutineScope?) as UpdateCoroutine).invokeSuspend(Unit)
        }
    }

    /**
     * Copies this instance's stored arguments into a new one with label 0, so the instance that
     * runs is never this one. For bodies 5 and 7 the scope given as value goes into the copy's
     * firstArg.
     */
    override fun create(continuation: Continuation<Any?>?, value: Any?): Continuation<*> {
        return when (resumeIndex.toInt()) {
            0 -> UpdateCoroutine(firstArg as SharedBanManager?, secondArg as ValueReceiver?, continuation, 0)
            1 -> UpdateCoroutine(secondArg as UpdateInfo?, continuation, 1)
            2 -> UpdateCoroutine(firstArg as StreamPresenter?, secondArg as ChatListStore?, continuation, 2)
            3 -> UpdateCoroutine(firstArg as Job?, secondArg as UpdateHolder?, continuation, 3)
            4 -> {
                UpdateCoroutine(2, continuation)
            }
            5 -> {
                val f = UpdateCoroutine(secondArg as FlingScrollState?, continuation, 5)
                f.firstArg = value
                f
            }
            6 -> UpdateCoroutine(firstArg as PendingBan?, secondArg as SharedBanManager?, continuation, 6)
            7 -> {
                val f = UpdateCoroutine(secondArg as Flow<*>?, continuation, 7)
                f.firstArg = value
                f
            }
            else -> {
                // Any resumeIndex outside 0 to 7 lands here and becomes 8 in the copy.
                UpdateCoroutine(firstArg as Job?, secondArg as Function1<*, *>?, continuation, 8)
            }
        }
    }

    /**
     * Each step first calls throwOnFailure, so a failure from the previous suspension is rethrown.
     * When a callee returns COROUTINE_SUSPENDED, that value goes back to the caller, and the
     * callee's resume calls this method again at the new label.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val c = COROUTINE_SUSPENDED
        val u = Unit
        when (resumeIndex.toInt()) {
            0 -> {
                when (label.toInt()) {
                    0 -> {
                        result.throwOnFailure()
                        // The callback hands the frame time back unchanged; the body only waits
                        // for one frame before it starts collecting.
                        val y = Callback { frameTime -> frameTime }
                        label = 1
                        if (CommonUtilsKt.runOnFrameClock(y, this) === c) return c
                    }
                    1 -> result.throwOnFailure()
                    // Label 2 is set only just before collect, after which the body returns
                    // COROUTINE_SUSPENDED, so resuming there throws what MathUtils.exceptionOf
                    // builds from result.
                    2 -> throw MathUtils.exceptionOf(result)
                    else -> {
                        Log2.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // With no update signal, the body ends with Unit and collects nothing.
                val rq = (firstArg as SharedBanManager).updateSignal ?: return u
                val h = CollectorLambda(secondArg as ValueReceiver?, 0)
                label = 2
                EventChannel.collect(rq as EventChannel, h, this)
                return c
            }
            1 -> {
                // Runs three IO steps through AppUpdateTask with modes 0, 1 and 2: download, check
                // and start install. Any failed step posts an UpdateError.
                val t = secondArg as UpdateInfo
                val state = label.toInt()
                var file: File? = null
                var downloaded: Any? = null
                var checked: Any? = null
                var started: Any? = null
                // Each label fills in the result of the step it resumes after. The blocks below
                // then run on from that point; for example, at state 2 the download block is
                // skipped and the check result is used.
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        label = 1
                        downloaded = CoroutineRunner.withContext(kotlinx.coroutines.Dispatchers.IO, AppUpdateTask(t, null, 0), this)
                        if (downloaded === c) return c
                    }
                    1 -> {
                        result.throwOnFailure()
                        downloaded = result
                    }
                    2 -> {
                        // Locals do not survive a suspension, so the file comes back from
                        // firstArg, where it was parked before the check.
                        file = firstArg as File?
                        result.throwOnFailure()
                        checked = result
                    }
                    3 -> {
                        result.throwOnFailure()
                        started = result
                    }
                    else -> {
                        Log2.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (state <= 1) {
                    file = downloaded as File?
                    if (file == null) {
                        UpdateState.post(UpdateError(Texts.of("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043a\u0430\u0447\u0430\u0442\u044c \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435")))
                        return u
                    }
                    val task = AppUpdateTask(file, t, null, 1)
                    // The file is parked before label 2 so that the check step can still delete it
                    // after it resumes.
                    firstArg = file
                    label = 2
                    checked = CoroutineRunner.withContext(kotlinx.coroutines.Dispatchers.IO, task, this)
                    if (checked === c) return c
                }
                if (state <= 2) {
                    // A non-null answer from the check means the downloaded file is rejected.
                    if (checked as String? != null) {
                        // Before a rejection is posted, the rejected file is removed from disk.
                        file!!.delete()
                        UpdateState.post(UpdateError(Texts.of("\u0421\u043a\u0430\u0447\u0430\u043d\u043d\u044b\u0439 \u0444\u0430\u0439\u043b \u043d\u0435 \u043f\u0440\u043e\u0448\u0451\u043b \u043f\u0440\u043e\u0432\u0435\u0440\u043a\u0443")))
                        return u
                    }
                    val task = AppUpdateTask(file, null, 2)
                    // After a passed check the file is no longer needed here, so it is released
                    // before the install step.
                    firstArg = null
                    label = 3
                    started = CoroutineRunner.withContext(kotlinx.coroutines.Dispatchers.IO, task, this)
                    if (started === c) return c
                }
                // The install step must answer with a Boolean: true posts UpdateStarted and false
                // posts an error.
                val booleanValue = started as Boolean
                UpdateState.post(
                    if (booleanValue) UpdateStarted
                    else UpdateError(Texts.of("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043d\u0430\u0447\u0430\u0442\u044c \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0443"))
                )
                return u
            }
            2 -> {
                // Label 1 means a profile fetch has just finished, so the body first waits 60000
                // ms. Labels 0 and 2 go straight to the check in the loop, so a fresh start checks
                // at once.
                if (label.toInt() == 1) {
                    result.throwOnFailure()
                    label = 2
                    if (Delays.delay(60000L, this) === c) return c
                } else if (label.toInt() == 0 || label.toInt() == 2) {
                    result.throwOnFailure()
                } else {
                    Log2.report("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                do {
                    // Profiles are fetched only while chat mode is on globally and the presenter
                    // is not busy; otherwise this round is skipped.
                    if (ChatRoom.chatModeEnabledGlobal && !(firstArg as StreamPresenter).isBusy()) {
                        label = 1
                        // If the fetch suspends, break leads to returning COROUTINE_SUSPENDED, and
                        // the resume arrives at label 1.
                        if (suspend { (secondArg as ChatListStore).fetchProfiles() }.startCoroutineUninterceptedOrReturn(this) === c) break
                    }
                    label = 2
                } while (Delays.delay(60000L, this) !== c)
                return c
            }
            3 -> {
                // Stops the previous job and then sets indicator from this holder, steady or
                // blinking depending on blinks.
                val t = secondArg as UpdateHolder
                val state = label.toInt()
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        val job = firstArg as Job?
                        if (job != null) {
                            label = 1
                            // The old job is cancelled and then joined, so it has finished before
                            // this body writes to the same indicator.
                            job.cancel(null)
                            val joined = job.join(this)
                            if ((if (joined === c) joined else u) === c) return c
                        }
                    }
                    1 -> result.throwOnFailure()
                    // States 2 to 4 do their work inside the try below, so their failures also
                    // reach the catch that turns the indicator off.
                    2, 3, 4 -> {}
                    else -> {
                        Log2.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // State 2 resumes after awaitCancellation: a failure is rethrown, otherwise
                    // the exception from MathUtils.exceptionOf is thrown, and in both cases the
                    // catch sets the indicator to 0.
                    if (state == 2) {
                        result.throwOnFailure()
                        throw MathUtils.exceptionOf(result)
                    }
                    if (state == 3) {
                        result.throwOnFailure()
                    } else {
                        if (state == 4) {
                            result.throwOnFailure()
                            t.indicator.floatValue = 1.0f
                        } else {
                            t.indicator.floatValue = 1.0f
                            // Without blinking, the indicator stays at 1 until the coroutine is
                            // cancelled.
                            if (!t.blinks) {
                                label = 2
                                Delays.awaitCancellation(this)
                                return c
                            }
                        }
                        // Trace from state 0: the indicator is set to 1, 500 ms pass, it is set to
                        // 0, 500 ms pass, it is set to 1, and so on. A resume at state 4 sets 1
                        // and rejoins here.
                        label = 3
                        if (Delays.delay(500L, this) === c) return c
                    }
                    // Switches the indicator off and on every 500 ms until cancelled.
                    do {
                        t.indicator.floatValue = 0.0f
                        label = 4
                        if (Delays.delay(500L, this) === c) break
                        t.indicator.floatValue = 1.0f
                        label = 3
                    } while (Delays.delay(500L, this) !== c)
                    return c
                } catch (e: Throwable) {
                    // Any exception, cancellation included, leaves the indicator off before it is
                    // passed on.
                    t.indicator.floatValue = 0.0f
                    throw e
                }
            }
            // Loads the top streams for the default tracker's id, attaches collaborations to them
            // and returns a copy of the list.
            4 -> {
                val t: HttpClient
                val loaded: Any?
                when (label.toInt()) {
                    0 -> {
                        result.throwOnFailure()
                        t = HttpClient
                        // The id is read before the first suspension, so a resume does not read it
                        // again.
                        val key = AppUtils.getDefaultTracker().currentId()
                        secondArg = t
                        label = 1
                        // Loads 20 top streams for the tracker's id. t is parked first because the
                        // load may suspend.
                        loaded = suspend { t.fetchTopStreams(20, key) }.startCoroutineUninterceptedOrReturn(this)
                        if (loaded === c) return c
                    }
                    1 -> {
                        t = secondArg as HttpClient
                        result.throwOnFailure()
                        loaded = result
                    }
                    2 -> {
                        result.throwOnFailure()
                        // Label 2 resumes after the collaborations were attached, so the result is
                        // returned here as a copied list.
                        return (result as List<*>).toList()
                    }
                    else -> {
                        Log2.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // secondArg is cleared because the client is not needed after the collaborations
                // are attached. A copy of the resolved list is the value returned.
                secondArg = null
                label = 2
                @Suppress("UNCHECKED_CAST")
                val resolved = suspend { t.attachCollaborations(loaded as List<Stream>, true) }.startCoroutineUninterceptedOrReturn(this)
                if (resolved === c) return c
                return (resolved as List<*>).toList()
            }
            5 -> {
                // Takes PointerDelta events from velocityChannel one at a time and flings with
                // each while the scope stays active. flingJob is cleared when the loop stops or
                // throws.
                val t = secondArg as FlingScrollState
                val state = label.toInt()
                val scope: CoroutineScope
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        scope = firstArg as CoroutineScope
                    }
                    // On a resume the scope comes back from firstArg, which is stored again before
                    // every suspending call.
                    1, 2 -> scope = firstArg as CoroutineScope
                    else -> {
                        Log2.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    var next: Any?
                    if (state == 1) {
                        result.throwOnFailure()
                        next = result
                    } else {
                        if (state == 2) result.throwOnFailure()
                        // A scope that is no longer active ends the loop: flingJob is cleared and
                        // the body gives Unit.
                        if (!scope.coroutineContext.isActive) {
                            t.flingJob = null
                            return u
                        }
                        val g = t.velocityChannel
                        firstArg = scope
                        label = 1
                        next = suspend { g.receive() }.startCoroutineUninterceptedOrReturn(this)
                        if (next === c) return c
                    }
                    do {
                        val event = next as PointerDelta
                        // 6 and 1 density units are turned into pixels on each event, so a change
                        // in density is picked up on the next fling.
                        val y = t.density.toPx(6.0f)
                        val y2 = t.density.toPx(1.0f)
                        val a1 = t.state
                        firstArg = scope
                        label = 2
                        if (suspend { t.fling(a1, event, y, y2) }.startCoroutineUninterceptedOrReturn(this) === c) break
                        if (!scope.coroutineContext.isActive) {
                            t.flingJob = null
                            return u
                        }
                        val g = t.velocityChannel
                        firstArg = scope
                        label = 1
                        next = suspend { g.receive() }.startCoroutineUninterceptedOrReturn(this)
                    } while (next !== c)
                    return c
                } catch (e: Throwable) {
                    t.flingJob = null
                    throw e
                }
            }
            // Sends the pending ban only when the current account's uid equals the ban's ownerId.
            // A null account gives a null uid, which matches only a null ownerId.
            6 -> {
                when (label.toInt()) {
                    0 -> {
                        result.throwOnFailure()
                        val s = firstArg as PendingBan
                        val m = AccountManager.shared.findCurrentAccount()
                        if (m?.uid == s.ownerId) {
                            val api = ModApi.instance
                            val channelId = s.channel.id
                            val entry = s.entry
                            label = 1
                            val sent = suspend { api.ban(channelId, entry.targetId, entry.targetName, null, entry.note) }.startCoroutineUninterceptedOrReturn(this)
                            if (sent === c) return c
                            sent as String?
                            System.currentTimeMillis()
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                        result as String?
                        System.currentTimeMillis()
                    }
                    2 -> {
                        result.throwOnFailure()
                        (secondArg as SharedBanManager).refreshQueuedBans()
                        return u
                    }
                    else -> {
                        Log2.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Whether or not a ban was sent, the body waits a random 1000 to 2999 ms; for
                // example, 1.5 from nextDouble gives 1500 ms. It then refreshes the queued bans.
                val l = (Random.nextDouble(1.0, 3.0) * 1000.0).toLong()
                label = 2
                if (Delays.delay(l, this) === c) return c
                (secondArg as SharedBanManager).refreshQueuedBans()
                return u
            }
            7 -> {
                // Collects the source flow into the producer's channel and ends with Unit once the
                // flow completes.
                val t = secondArg as Flow<*>
                when (label.toInt()) {
                    0 -> {
                        result.throwOnFailure()
                        @Suppress("UNCHECKED_CAST")
                        val s = firstArg as ProducerScope<Any?>
                        // Each value of the source is sent on into the producer's channel.
                        val e = FlowCollector<Any?> { s.send(it) }
                        label = 1
                        if (EventChannel.collect(t, e, this) === c) return c
                    }
                    // A resume at either label means the collection has ended, so only a failure
                    // is rethrown.
                    1, 2 -> result.throwOnFailure()
                    else -> {
                        Log2.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return u
            }
            else -> {
                // Waits for the job in firstArg to finish, then calls the function in secondArg
                // with this continuation as its only argument.
                when (label.toInt()) {
                    0 -> {
                        result.throwOnFailure()
                        val job = firstArg as Job
                        label = 1
                        if (job.join(this) === c) return c
                    }
                    1 -> result.throwOnFailure()
                    2 -> {
                        result.throwOnFailure()
                        return u
                    }
                    else -> {
                        Log2.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                label = 2
                // A result that is not COROUTINE_SUSPENDED ends the body with Unit at once;
                // otherwise the resume arrives at label 2, which also gives Unit.
                if ((secondArg as Function1<Continuation<Any?>, Any?>).invoke(this) !== c) return u
                return c
            }
        }
    }
}
