/*
 * Runs many unrelated suspending bodies through one resumable class. The constructor picks variant
 * and fills captured plus some of held, saved and receiver. g asks p for a fresh instance and
 * starts it by calling r with vi4.a, and r switches first on variant and then on label. Before
 * each suspending call, r writes the locals it will need afterwards into held, saved or receiver
 * and sets label. If the call returns jg0.COROUTINE_SUSPENDED, r returns that marker, and the next
 * r call enters the branch for that label with the resumed value in o.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

/**
 * Several suspend lambda bodies sharing one class: [variant] selects the body,
 * [label] is the point to resume at, and the other fields hold captured values
 * and locals kept across suspensions.
 */
class AsyncTaskCoroutine : m54, xb1 {
    /**
     * Resume point inside the current variant's body. It starts at 0, and each suspension point
     * stores its own number just before the suspending call. A value that a variant does not
     * handle reaches the else branch, which passes a resume-before-invoke message to c.i and
     * returns null.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Chosen by the constructor and never changed; it selects the branch in both p and r. Values 0
     * to 12 have their own branches, and any other value runs the last branch, which p rebuilds
     * with variant 13.
     */
    @JvmField
    val variant: Byte

    /**
     * Constructor input for variants 2, 5, 6, 7, 11 and 12, and the scope for variant 8 after p.
     * Otherwise it is a spill slot that r overwrites or clears as the body moves between
     * suspension points.
     */
    @JvmField
    var held: Any? = null

    /**
     * The only input besides variant that is fixed at construction; r reads it but never writes
     * it, so p can pass it unchanged into the new instance.
     */
    @JvmField
    val captured: Any?

    @JvmField
    var saved: Any? = null

    /**
     * Holds the second argument of p for variants 0, 1, 3, 4, 5, 11 and 13, and a constructor
     * input for variants 2, 6, 9, 10 and 12. Elsewhere it is a spill slot, and r often clears it
     * once that value is no longer needed.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Variant 7: gate is kept in held and holder in captured. As in every constructor here, 2 and
     * the continuation go to super.
     */
    constructor(gate: cs3?, holder: KeyHolder?, continuation: ze0?) : super(2, continuation) {
        variant = 7
        held = gate
        captured = holder
    }

    /**
     * Variant 11: factory goes in saved, the shared AtomicReference in held, and the block to run
     * in captured.
     */
    constructor(factory: jb1<Any?, Any?>?, current: AtomicReference<*>?, block: xb1?, continuation: ze0?) : super(2, continuation) {
        variant = 11
        saved = factory
        held = current
        captured = block
    }

    /**
     * Variant 2: the only constructor that fills all four slots; initial ends up in captured and
     * is later handed to the collector built in r.
     */
    constructor(started: e24?, upstream: r61?, shared: i24?, initial: Float?, continuation: ze0?) : super(2, continuation) {
        variant = 2
        saved = started
        held = upstream
        receiver = shared
        captured = initial
    }

    /**
     * Used by p for variants 0, 1, 3, 4, 8 and 13. These keep one captured value and get their
     * scope afterwards through receiver or, for variant 8, held.
     */
    constructor(value: Any?, continuation: ze0?, variant: Byte) : super(2, continuation) {
        this.variant = variant
        captured = value
    }

    /**
     * value goes to receiver and the second argument to captured; variant 9 reads receiver as h43
     * and variant 10 reads it as er2.
     */
    constructor(value: Any?, block: xb1?, continuation: ze0?, variant: Byte) : super(2, continuation) {
        this.variant = variant
        receiver = value
        captured = block
    }

    /**
     * Variant 6: key drives the lookup, onConfirmed runs only after a true confirmation, and busy
     * and failed are the two values r sets when it finishes.
     */
    constructor(key: String?, onConfirmed: hb1<*>?, busy: tq2<Any?>?, failed: tq2<Any?>?, continuation: ze0?) : super(2, continuation) {
        variant = 6
        captured = key
        saved = onConfirmed
        held = busy
        receiver = failed
    }

    /**
     * Variant 5: the key is passed to KeyedLoader and compared again after loading.
     */
    constructor(key: String?, manager: EmoteManager?, continuation: ze0?) : super(2, continuation) {
        variant = 5
        captured = key
        held = manager
    }

    /**
     * Variant 12: url is requested, state has its inProgress flag cleared at the end, and key is
     * what onChecked receives along with the outcome.
     */
    constructor(checker: UrlChecker?, url: String?, state: CheckState?, key: String?, continuation: ze0?) : super(2, continuation) {
        variant = 12
        saved = checker
        captured = url
        held = state
        receiver = key
    }

    /**
     * Entry point: o is the scope and o1 the continuation, and they go to p in reverse order. The
     * fresh instance is started with vi4.a as its first resumed value, which every label-0 branch
     * only hands to mn1.c0.
     */
    override fun g(o: Any?, o1: Any?): Any? {
        val scope = o as ig0?
        val continuation = o1 as ze0?
        return (p(continuation, scope) as AsyncTaskCoroutine).r(vi4.a)
    }

    /**
     * Builds a new instance of the same variant from the fixed inputs, so this instance's label
     * and spill slots are not shared with the new run. Variants 2, 6, 7, 9, 10 and 12 ignore s;
     * the others store it where their body expects the scope.
     */
    override fun p(ze1: ze0?, s: Any?): ze0 {
        val captured = this.captured
        when (variant.toInt()) {
            0 -> {
                val next = AsyncTaskCoroutine(captured as String?, ze1, 0.toByte())
                next.receiver = s
                return next
            }
            1 -> {
                val next = AsyncTaskCoroutine(captured as xr0?, ze1, 1.toByte())
                next.receiver = s
                return next
            }
            2 -> return AsyncTaskCoroutine(saved as e24?, held as r61?, receiver as i24?, captured as Float?, ze1)
            3 -> {
                val next = AsyncTaskCoroutine(captured as String?, ze1, 3.toByte())
                next.receiver = s
                return next
            }
            4 -> {
                val next = AsyncTaskCoroutine(captured as EmoteManager?, ze1, 4.toByte())
                next.receiver = s
                return next
            }
            5 -> {
                val next = AsyncTaskCoroutine(captured as String?, held as EmoteManager?, ze1)
                next.receiver = s
                return next
            }
            6 -> return AsyncTaskCoroutine(captured as String?, saved as hb1<*>?, held as tq2<Any?>?, receiver as tq2<Any?>?, ze1)
            7 -> return AsyncTaskCoroutine(held as cs3?, captured as KeyHolder?, ze1)
            8 -> {
                val next = AsyncTaskCoroutine(captured as List<*>?, ze1, 8.toByte())
                next.held = s
                return next
            }
            9 -> return AsyncTaskCoroutine(receiver as h43?, captured as xb1?, ze1, 9.toByte())
            10 -> return AsyncTaskCoroutine(receiver as er2?, captured as zt4?, ze1, 10.toByte())
            11 -> {
                val next = AsyncTaskCoroutine(saved as jb1<Any?, Any?>?, held as AtomicReference<*>?, captured as xb1?, ze1)
                next.receiver = s
                return next
            }
            12 -> return AsyncTaskCoroutine(saved as UrlChecker?, captured as String?, held as CheckState?, receiver as String?, ze1)
            else -> {
                val next = AsyncTaskCoroutine(captured as hd4?, ze1, 13.toByte())
                next.receiver = s
                return next
            }
        }
    }

    override fun r(o: Any?): Any? {
        // Returned by bodies that have no result of their own.
        val unit: Any = vi4.a
        // Compared by identity after each suspending call; when a call returns it, r returns it
        // too and later resumes at the label set just before.
        val suspended: Any = jg0.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            // Variant 0 starts two loaders on the scope, takes the first result from pending.D and
            // the second from deferred.l, and returns e92.R applied to the two maps in that order.
            0 -> {
                val scope = receiver as ig0?
                val deferred: vm0
                val first: Any?
                when (label.toInt()) {
                    0 -> {
                        mn1.c0(o)
                        // Both loaders are created before r waits on either one.
                        val pending: wm0 = rt1.j(scope, AsyncLoader(2, null, 4.toByte()))
                        deferred = rt1.j(scope, NamedLoader(captured as String?, null, 6.toByte()))
                        // The scope is dropped and only deferred is kept in saved, since label 1
                        // needs nothing else.
                        receiver = null
                        saved = deferred
                        label = 1
                        first = pending.D(this)
                        if (first === suspended) return suspended
                    }
                    1 -> {
                        deferred = saved as wm0
                        mn1.c0(o)
                        first = o
                    }
                    2 -> {
                        val previous = held as Map<*, *>?
                        mn1.c0(o)
                        // Resumed after the second suspension: the first map comes back from held,
                        // and o is the second map.
                        return e92.R(previous, o as Map<*, *>?)
                    }
                    else -> {
                        c.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val loaded = first as Map<*, *>?
                receiver = null
                saved = null
                // The first map moves into held because it is needed only after the second
                // suspension; receiver and saved are cleared.
                held = loaded
                label = 2
                val second = deferred.l(this)
                if (second === suspended) return suspended
                // Reached directly when deferred.l returns its value without suspending.
                return e92.R(loaded, second as Map<*, *>?)
            }

            // Variant 1 loops over events from node.G while fi0.F(scope) holds. step picks the
            // stage inside the loop, and label records where to resume: 1 after receiving, 2 after
            // X0, 3 after P0, 4 after Y0, 5 after W0 for an ar0 event, and 6 after W0 in the
            // cancellation stage.
            1 -> {
                val node = captured as xr0
                var scope: ig0
                var eventRef: zg3? = null
                var received: Any? = null
                var step: Int
                when (label.toInt()) {
                    0 -> {
                        mn1.c0(o)
                        scope = receiver as ig0
                        step = 0
                    }
                    1 -> {
                        eventRef = held as zg3
                        scope = receiver as ig0
                        mn1.c0(o)
                        received = o
                        step = 1
                    }
                    2 -> {
                        eventRef = saved as zg3
                        scope = receiver as ig0
                        mn1.c0(o)
                        step = 2
                    }
                    3 -> {
                        eventRef = saved as zg3
                        scope = receiver as ig0
                        // A CancellationException raised while resuming after P0 sends the loop to
                        // the cancellation stage instead of step 3.
                        step = try {
                            mn1.c0(o)
                            3
                        } catch (e: CancellationException) {
                            5
                        }
                    }
                    // Labels 4 and 5 both go back to waiting; a CancellationException here still
                    // goes to the cancellation stage, which calls W0.
                    4, 5 -> {
                        scope = receiver as ig0
                        step = try {
                            mn1.c0(o)
                            0
                        } catch (e: CancellationException) {
                            5
                        }
                    }
                    // After the cancellation stage's W0 the loop waits again; no exception is
                    // caught on this resume.
                    6 -> {
                        scope = receiver as ig0
                        mn1.c0(o)
                        step = 0
                    }
                    else -> {
                        c.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    when (step) {
                        // Wait for the next event while the scope is active.
                        0 -> {
                            // The loop ends normally here, or when there is no channel. Every other
                            // path goes back to step 0.
                            if (!fi0.F(scope)) return unit
                            // A new zg3 is made for every event, so the block built in step 2 gets
                            // the holder of the current event rather than a previous one.
                            val ref = zg3()
                            eventRef = ref
                            val channel = node.G
                            // With no channel there is nothing to wait for, so the loop ends.
                            if (channel != null) {
                                receiver = scope
                                saved = ref
                                // ref is stored in both saved and held; the label 1 resume reads
                                // it back from held.
                                held = ref
                                label = 1
                                received = channel.x(this)
                                if (received === suspended) return suspended
                            } else {
                                return unit
                            }
                            step = 1
                        }
                        // Only a start event begins a drag.
                        1 -> {
                            // Non-null here because step 0 or the label 1 resume has just set it.
                            val ref = eventRef!!
                            // The received value must be null or an er0, otherwise this cast
                            // throws.
                            ref.m = received as er0?
                            val event = ref.m
                            if (event is cr0) {
                                receiver = scope
                                saved = ref
                                // held is cleared; the label 2 resume reads the holder from saved.
                                held = null
                                label = 2
                                if (node.X0(event, this) === suspended) return suspended
                                step = 2
                            } else {
                                step = 0
                            }
                        }
                        2 -> {
                            step = try {
                                // The block is given the same holder and node, so P0 can work with
                                // the event stored in ref.
                                val block = CapturingBlock(eventRef, node, null, 7.toByte())
                                receiver = scope
                                saved = eventRef
                                label = 3
                                if (node.P0(block, this) === suspended) return suspended
                                3
                            } catch (e: CancellationException) {
                                5
                            }
                        }
                        3 -> {
                            step = try {
                                // ref.m is read again after P0 instead of reusing the step 1
                                // event, so whatever it holds now decides between Y0, W0 or
                                // neither.
                                val event = eventRef!!.m
                                // A dr0 goes to Y0 with the event and an ar0 goes to W0; any other
                                // value calls neither, and the loop waits again.
                                if (event is dr0) {
                                    receiver = scope
                                    saved = null
                                    label = 4
                                    if (node.Y0(event, this) === suspended) return suspended
                                } else if (event is ar0) {
                                    receiver = scope
                                    saved = null
                                    label = 5
                                    if (node.W0(this) === suspended) return suspended
                                }
                                0
                            } catch (e: CancellationException) {
                                5
                            }
                        }
                        // Cancelled while dragging.
                        else -> {
                            // Reached only through a caught CancellationException; W0 is called,
                            // and the loop keeps running instead of ending.
                            receiver = scope
                            saved = null
                            label = 6
                            if (node.W0(this) === suspended) return suspended
                            step = 0
                        }
                    }
                }
            }

            // Variant 2 branches on started. uw3.a calls upstream.a at once. uw3.b first calls
            // tr.y with shared.h() and ConditionBlock, then calls upstream.a. Any other value
            // builds commands from shared.h() and passes them to jp.H with a collector holding
            // upstream, shared and the initial value.
            2 -> {
                val upstream = held as r61
                val shared = receiver as i24
                when (label.toInt()) {
                    0 -> {
                        mn1.c0(o)
                        val started = saved as e24?
                        if (started === uw3.a) {
                            label = 1
                            if (upstream.a(shared, this) === suspended) return suspended
                            return unit
                        }
                        if (started !== uw3.b) {
                            val count = shared.h()
                            val transform = TransformBlock(started, null)
                            // TransformBlock wraps started; yv gets it with count, oz0.m, -2 and
                            // jr.SUSPEND. The result is combined by x61 with PredicateBlock, and
                            // ms1.Q is applied twice.
                            val flow = yv(transform, count, oz0.m, -2, jr.SUSPEND)
                            val predicate = PredicateBlock(2, null, 2.toByte())
                            val commands = ms1.Q(ms1.Q(x61(flow, predicate)))
                            val collector = CapturingBlock(upstream, shared, captured as Float?, null, 11.toByte())
                            label = 4
                            if (jp.H(commands, collector, this) === suspended) return suspended
                            return unit
                        }
                        val count = shared.h()
                        val condition = ConditionBlock(2, null)
                        label = 2
                        // When tr.y returns without suspending, control falls through to the
                        // upstream.a call at label 3 below.
                        if (tr.y(count, condition, this) === suspended) return suspended
                    }
                    1 -> {
                        mn1.c0(o)
                        return unit
                    }
                    // Resuming after tr.y also falls through to upstream.a.
                    2 -> mn1.c0(o)
                    // Label 3 (after the final upstream.a) and label 4 (after jp.H) both end the
                    // body.
                    3, 4 -> {
                        mn1.c0(o)
                        return unit
                    }
                    else -> {
                        c.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                label = 3
                if (upstream.a(shared, this) === suspended) return suspended
                return unit
            }

            // Variant 3 starts ListLoader, then loads a list in one of two ways and passes a
            // non-null list to resolve. It turns the result into collected with tk3.e and returns
            // s03 of collected and the ListLoader result. Only whether captured is null matters;
            // its text is never read.
            3 -> {
                val scope = receiver as ig0?
                var deferred: vm0? = null
                var pending: Any? = null
                var list: List<*>? = null
                var collected: ArrayList<*>? = null
                var extra: Any? = null
                // phase mirrors label: 1 and 3 mean a list was just loaded, 6 means the resolved
                // list is ready, and 7 means both results are in.
                var phase: Int
                when (label.toInt()) {
                    0 -> {
                        mn1.c0(o)
                        deferred = rt1.j(scope, ListLoader(2, null, 0.toByte()))
                        // A null captured string selects loadLimited with 30 and the language from
                        // lo1.y().a(); any non-null string selects loadDefault.
                        if ((captured as String?) == null) {
                            val language = lo1.y().a()
                            receiver = null
                            saved = deferred
                            label = 3
                            pending = ListRepository.instance.loadLimited(30, this, language)
                            if (pending === suspended) return suspended
                            phase = 3
                        } else {
                            receiver = null
                            saved = deferred
                            label = 1
                            pending = ListRepository.instance.loadDefault(this)
                            if (pending === suspended) return suspended
                            phase = 1
                        }
                    }
                    1 -> {
                        deferred = saved as wm0
                        mn1.c0(o)
                        pending = o
                        phase = 1
                    }
                    // Labels 2 and 4 follow the two resolve calls; in either case o is the
                    // resolved list.
                    2, 4 -> {
                        deferred = saved as wm0
                        mn1.c0(o)
                        list = o as List<*>?
                        phase = 6
                    }
                    3 -> {
                        deferred = saved as wm0
                        mn1.c0(o)
                        pending = o
                        phase = 3
                    }
                    // Label 5 follows the final deferred.l call, with collected kept in held.
                    5 -> {
                        collected = held as ArrayList<*>?
                        mn1.c0(o)
                        extra = o
                        phase = 7
                    }
                    else -> {
                        c.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Resolve the loaded list; a default load resolves with false, a limited one with true.
                if (phase == 1 || phase == 3) {
                    val found = pending as List<*>?
                    if (found != null) {
                        receiver = null
                        saved = deferred
                        // Example: a default load sets label 1 and then 2 here, while a limited
                        // load sets 3 and then 4.
                        label = if (phase == 1) 2 else 4
                        val resolved = ListRepository.instance.resolve(found, phase == 3, this)
                        if (resolved === suspended) return suspended
                        list = resolved as List<*>?
                    }
                    // A null loaded list skips resolve and leaves list null, so collected becomes
                    // null, but deferred.l is still called.
                    phase = 6
                }
                if (phase == 6) {
                    collected = if (list != null) tk3.e(list) else null
                    receiver = null
                    saved = null
                    held = collected
                    label = 5
                    // Every path reaching phase 6 has set deferred, which the !! relies on.
                    extra = deferred!!.l(this)
                    if (extra === suspended) return suspended
                }
                // From phase 7, extra is the resumed value; otherwise it is what deferred.l
                // returned directly.
                return s03(collected, extra)
            }

            // Variant 4 starts two loaders, writes the first result to channelEmotes and the
            // second to emotes of the captured manager.
            4 -> {
                var manager = captured as EmoteManager
                val scope = receiver as ig0?
                val target: EmoteManager
                val deferred: vm0
                val first: Any?
                when (label.toInt()) {
                    0 -> {
                        mn1.c0(o)
                        val pending: wm0 = rt1.j(scope, AsyncLoader(2, null, 9.toByte()))
                        deferred = rt1.j(scope, SecondaryLoader(2, null))
                        receiver = null
                        saved = deferred
                        // The manager is kept in held so that the label 1 and label 2 resumes can
                        // read it.
                        held = manager
                        label = 1
                        first = pending.D(this)
                        if (first === suspended) return suspended
                        target = manager
                    }
                    1 -> {
                        target = held as EmoteManager
                        deferred = saved as wm0
                        mn1.c0(o)
                        first = o
                    }
                    2 -> {
                        manager = held as EmoteManager
                        mn1.c0(o)
                        // On the label 2 resume, o is the second loader's list.
                        manager.emotes.value = o as List<Stream>?
                        return unit
                    }
                    else -> {
                        c.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // channelEmotes is set before deferred.l is called, so this update does not wait
                // for the second result.
                target.channelEmotes.value = first as List<Stream>?
                receiver = null
                saved = null
                held = manager
                label = 2
                val second = deferred.l(this)
                if (second === suspended) return suspended
                manager.emotes.value = second as List<Stream>?
                return unit
            }

            // Variant 5 follows the same two-loader pattern as variant 4, but uses KeyedLoader
            // with key and applies both results only under conditions.
            5 -> {
                val key = captured as String?
                val manager = held as EmoteManager
                val scope = receiver as ig0?
                val second: Any?
                when (label.toInt()) {
                    0, 1 -> {
                        val deferred: vm0
                        val first: Any?
                        if (label.toInt() == 0) {
                            mn1.c0(o)
                            val pending: wm0 = rt1.j(scope, AsyncLoader(2, null, 10.toByte()))
                            deferred = rt1.j(scope, KeyedLoader(key, null, 1.toByte()))
                            receiver = null
                            saved = deferred
                            label = 1
                            first = pending.D(this)
                            if (first === suspended) return suspended
                        } else {
                            deferred = saved as wm0
                            mn1.c0(o)
                            first = o
                        }
                        // The cast needs a non-null list; an empty one leaves channelEmotes
                        // unchanged.
                        val loaded = first as List<Stream>
                        if (loaded.isNotEmpty()) {
                            manager.channelEmotes.value = loaded
                        }
                        receiver = null
                        saved = null
                        label = 2
                        second = deferred.l(this)
                        if (second === suspended) return suspended
                    }
                    2 -> {
                        mn1.c0(o)
                        second = o
                    }
                    else -> {
                        c.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val fetched = second as List<Stream>?
                // Only apply results that still match the current key, and never replace a filled list with an empty one.
                if (st1.n(key, lo1.y().a()) && (fetched!!.isNotEmpty() || (manager.emotes.value as List<*>).isEmpty())) {
                    // Example: if the key still matches and fetched is empty, emotes holding [x]
                    // stays as it is, while an empty emotes is set to the empty list. If st1.n is
                    // false, nothing is written and fetched!! is never evaluated.
                    manager.emotes.value = fetched
                }
                return unit
            }

            // Variant 6 looks key up, checks the match against the current entry, then calls
            // confirm. Each of its three outcomes sets busy to false. Only a true confirmation
            // runs onConfirmed; the other two outcomes set failed, read from receiver, to true.
            6 -> {
                val key = captured as String?
                val busy = held as tq2<Any?>
                val confirmed: Any?
                when (label.toInt()) {
                    0, 1 -> {
                        val found: Any?
                        if (label.toInt() == 0) {
                            mn1.c0(o)
                            val helper = RemoteStore.helper
                            RemoteStoreHelper.getInstance()
                            label = 1
                            found = helper.find(key, this)
                            if (found === suspended) return suspended
                        } else {
                            mn1.c0(o)
                            found = o
                        }
                        val match = found as s03?
                        var currentKey: String? = null
                        val entry = SharedState.instance().currentEntry()
                        if (entry != null) {
                            currentKey = entry.key
                        }
                        // Example: a match whose m is "a", with a current key "b" that u34.S
                        // rejects, fails at once. With no current entry, the key check is skipped
                        // and confirm runs.
                        if (match == null || currentKey != null && !u34.S(match.m as String?, currentKey)) {
                            busy.value = false
                            (receiver as tq2<Any?>).value = true
                            return unit
                        }
                        val store = RemoteStoreHelper.getInstance()
                        label = 2
                        // confirm is called with false as its second argument; its result must be
                        // a Boolean for the cast below.
                        confirmed = store.confirm(key, false, this)
                        if (confirmed === suspended) return suspended
                    }
                    2 -> {
                        mn1.c0(o)
                        confirmed = o
                    }
                    else -> {
                        c.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (confirmed as Boolean) {
                    busy.value = false
                    (saved as hb1<*>).a()
                    return unit
                }
                busy.value = false
                (receiver as tq2<Any?>).value = true
                return unit
            }

            // Variant 7 calls gate.a, loads the entry for holder.key, and returns s03 of the key
            // and c80.R0 over the non-null stamps. Once gate.a has completed, gate.c is called
            // before the body returns or rethrows.
            7 -> {
                val gate: bs3
                var key: String? = null
                var loaded: Any? = null
                when (label.toInt()) {
                    0, 1 -> {
                        val holder: KeyHolder
                        if (label.toInt() == 0) {
                            mn1.c0(o)
                            gate = held as cs3
                            holder = captured as KeyHolder
                            // gate and holder are spilled so the label 1 resume can rebuild them.
                            saved = gate
                            receiver = holder
                            label = 1
                            if (gate.a(this) === suspended) return suspended
                        } else {
                            holder = receiver as KeyHolder
                            gate = saved as cs3
                            mn1.c0(o)
                        }
                        try {
                            key = holder.key
                            saved = gate
                            // key replaces holder in receiver because the result still needs the
                            // key after loading.
                            receiver = key
                            label = 2
                            loaded = EntryLoader.instance.load(key, this)
                            if (loaded === suspended) return suspended
                        } catch (e: Throwable) {
                            gate.c()
                            throw e
                        }
                    }
                    2 -> {
                        key = receiver as String?
                        gate = saved as cs3
                        try {
                            mn1.c0(o)
                            loaded = o
                        } catch (e: Throwable) {
                            gate.c()
                            throw e
                        }
                    }
                    else -> {
                        c.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val result: s03
                try {
                    var latest: Long? = null
                    val pair = loaded as s03?
                    if (pair != null) {
                        val items = pair.m as List<*>?
                        if (items != null) {
                            val stamps = ArrayList<Long>()
                            for (item in items) {
                                // Each item must be a ListedItem. Null stamps are skipped, so
                                // stamps [5, null, 9] give [5, 9] to c80.R0.
                                val stamp = (item as ListedItem).stamp
                                if (stamp != null) {
                                    stamps.add(stamp)
                                }
                            }
                            // latest stays null when pair or its list is null.
                            latest = c80.R0(stamps) as Long?
                        }
                    }
                    result = s03(key, latest)
                } catch (e: Throwable) {
                    gate.c()
                    throw e
                }
                gate.c()
                return result
            }

            // Variant 8 starts ListArgumentLoader twice with the same ids, using byte 0 and byte
            // 1, and returns s03 of their results in that order.
            8 -> {
                val ids = captured as List<*>?
                val scope = held as ig0?
                val first: Any?
                val second: Any?
                when (label.toInt()) {
                    0, 1 -> {
                        val deferred: vm0
                        if (label.toInt() == 0) {
                            mn1.c0(o)
                            val pending: wm0 = rt1.j(scope, ListArgumentLoader(ids, null, 0.toByte()))
                            deferred = rt1.j(scope, ListArgumentLoader(ids, null, 1.toByte()))
                            held = null
                            saved = deferred
                            label = 1
                            first = pending.D(this)
                            if (first === suspended) return suspended
                        } else {
                            deferred = saved as wm0
                            mn1.c0(o)
                            first = o
                        }
                        held = null
                        saved = null
                        // The first result moves to receiver, since held and saved are cleared
                        // before the second wait.
                        receiver = first
                        label = 2
                        second = deferred.l(this)
                        if (second === suspended) return suspended
                    }
                    2 -> {
                        first = receiver
                        mn1.c0(o)
                        second = o
                    }
                    else -> {
                        c.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return s03(first, second)
            }

            // Variant 9 calls e on owner.e and makes sure owner has a classifier that is not
            // destroyed. It then calls g(null) on that lock and returns what ls1.S gives for
            // GuardedBlock with a 200 ms duration.
            9 -> {
                val durationUnit = kt0.MILLISECONDS
                val lock: er2
                var classifier: TextClassifier? = null
                when (label.toInt()) {
                    0, 1 -> {
                        val owner: h43
                        if (label.toInt() == 0) {
                            mn1.c0(o)
                            owner = receiver as h43
                            lock = owner.e
                            saved = lock
                            held = owner
                            label = 1
                            if (lock.e(this) === suspended) return suspended
                        } else {
                            owner = held as h43
                            lock = saved as er2
                            mn1.c0(o)
                        }
                        try {
                            classifier = owner.f
                            // Create a new classifier when there is none or it was destroyed.
                            if (classifier == null || classifier.isDestroyed) {
                                // The replacement classifier comes from TimeoutBlock run through
                                // ls1.S with a 300 ms duration built by tr.X.
                                val timeout = tr.X(300L, durationUnit)
                                val block = TimeoutBlock(owner, null, 5.toByte())
                                saved = lock
                                held = null
                                label = 2
                                val created = ls1.S(timeout, block, this)
                                if (created === suspended) return suspended
                                classifier = created as TextClassifier?
                            }
                        } catch (e: Throwable) {
                            lock.g(null)
                            throw e
                        }
                    }
                    2 -> {
                        lock = saved as er2
                        try {
                            mn1.c0(o)
                            classifier = o as TextClassifier?
                        } catch (e: Throwable) {
                            lock.g(null)
                            throw e
                        }
                    }
                    // Label 3 follows the final ls1.S call; its resumed value is the body's
                    // result.
                    3 -> {
                        mn1.c0(o)
                        return o
                    }
                    else -> {
                        c.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // lock.g(null) comes before the 200 ms step, so that step runs after the locked
                // section has ended.
                lock.g(null)
                val timeout = tr.X(200L, durationUnit)
                val block = GuardedBlock(classifier, captured as xb1?, null, 10.toByte())
                saved = null
                held = null
                label = 3
                // The result is returned as is. Either it is the suspension marker, which makes
                // label 3 the resume point, or it is the final value.
                return ls1.S(timeout, block, this)
            }

            // Variant 10 calls lock.e, then runs GuardedBlock for target through fi0.t. After
            // lock.e has completed, lock.g(null) is called on completion or on a throw.
            10 -> {
                val lock: er2
                when (label.toInt()) {
                    0, 1 -> {
                        val target: zt4
                        if (label.toInt() == 0) {
                            mn1.c0(o)
                            lock = receiver as er2
                            target = captured as zt4
                            saved = lock
                            held = target
                            label = 1
                            if (lock.e(this) === suspended) return suspended
                        } else {
                            target = held as zt4
                            lock = saved as er2
                            mn1.c0(o)
                        }
                        var done: Any? = null
                        try {
                            val block = GuardedBlock(target, null, 16.toByte())
                            saved = lock
                            held = null
                            label = 2
                            done = fi0.t(block, this)
                        } catch (e: Throwable) {
                            lock.g(null)
                            throw e
                        }
                        // The marker check is outside the try, so a suspended fi0.t leaves lock.g
                        // uncalled until the label 2 resume.
                        if (done === suspended) return suspended
                    }
                    2 -> {
                        lock = saved as er2
                        try {
                            mn1.c0(o)
                        } catch (e: Throwable) {
                            lock.g(null)
                            throw e
                        }
                    }
                    else -> {
                        c.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                lock.g(null)
                return unit
            }

            // Variant 11 stores a new session in current and stops the one it replaced. It then
            // runs block with the session's value and finally removes its own session from
            // current.
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val current = held as AtomicReference<Any?>
                val session: ss3
                var outcome: Any? = null
                when (label.toInt()) {
                    0, 1 -> {
                        if (label.toInt() == 0) {
                            mn1.c0(o)
                            val scope = receiver as ig0
                            // The session pairs wq1.u of scope.g() with factory.b applied to
                            // scope.
                            session = ss3(wq1.u(scope.g()), (saved as jb1<Any?, Any?>).b(scope))
                            // Cancel the previous session and wait for it before running the new one.
                            val previous = current.getAndSet(session) as ss3?
                            if (previous != null) {
                                val job = previous.a
                                receiver = session
                                label = 1
                                job.c(null)
                                if (job.y(this) === suspended) return suspended
                            }
                        } else {
                            // Resumed after the replaced session's job finished; the new session
                            // was kept in receiver.
                            session = receiver as ss3
                            mn1.c0(o)
                        }
                        try {
                            val block = captured as xb1
                            val value = session.b
                            receiver = session
                            label = 2
                            outcome = block.g(value, this)
                            if (outcome === suspended) return suspended
                        } catch (e: Throwable) {
                            // On a throw, the session is removed only while current still holds
                            // it, then the exception is rethrown.
                            while (!current.compareAndSet(session, null) && current.get() === session) {
                            }
                            throw e
                        }
                    }
                    2 -> {
                        session = receiver as ss3
                        try {
                            mn1.c0(o)
                            outcome = o
                        } catch (e: Throwable) {
                            while (!current.compareAndSet(session, null) && current.get() === session) {
                            }
                            throw e
                        }
                    }
                    else -> {
                        c.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Retries while compareAndSet fails yet current still equals session. Example: if
                // a later call has already stored its own session, get() differs, and the loop
                // exits without touching it.
                while (!current.compareAndSet(session, null) && current.get() === session) {
                }
                return outcome
            }

            // Variant 12 requests url with Cache-Control set to no-cache through RequestCall on
            // nk0.o and decides success from the response pair. It then clears inProgress and
            // reports key and success to onChecked.
            12 -> {
                val checker = saved as UrlChecker
                var success = true
                val response: Any?
                when (label.toInt()) {
                    0 -> {
                        mn1.c0(o)
                        val builder = vi3()
                        builder.c(captured as String?)
                        builder.a("Cache-Control", "no-cache")
                        val request = wi3(builder)
                        val call = RequestCall(request, null, 1.toByte())
                        label = 2
                        response = rt1.L(nk0.o, call, this)
                        if (response === suspended) return suspended
                    }
                    1 -> {
                        mn1.c0(o)
                        success = false
                        (held as CheckState).inProgress = false
                        checker.onChecked(receiver as String?, success)
                        return unit
                    }
                    2 -> {
                        mn1.c0(o)
                        response = o
                    }
                    else -> {
                        c.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The check fails on an error status or an empty body.
                val pair = response as s03?
                if (pair != null) {
                    // pair.m must be a Number and pair.n a ByteArray; a 0-byte body, for example,
                    // makes success false whatever the status.
                    if (StatusCodes.isError((pair.m as Number).toInt()) || (pair.n as ByteArray).size == 0) {
                        success = false
                    }
                } else {
                    success = false
                }
                (held as CheckState).inProgress = false
                checker.onChecked(receiver as String?, success)
                return unit
            }

            else -> {
                // The last variant keeps receiving from owner.f while wq1.z(scope.g()) holds,
                // passing each item to owner.c together with the owner.a value read before that
                // receive. owner.g is set to null when the loop ends or anything throws.
                val owner = captured as hd4
                var scope: ig0
                var state: ro3? = null
                var target: hd4? = null
                var received: Any? = null
                var step: Int
                when (label.toInt()) {
                    0 -> {
                        mn1.c0(o)
                        scope = receiver as ig0
                        step = 0
                    }
                    1 -> {
                        state = held as ro3?
                        target = saved as hd4
                        scope = receiver as ig0
                        try {
                            mn1.c0(o)
                            received = o
                        } catch (e: Throwable) {
                            // A throw on resume also clears owner.g before rethrowing.
                            owner.g = null
                            throw e
                        }
                        step = 1
                    }
                    2 -> {
                        scope = receiver as ig0
                        try {
                            mn1.c0(o)
                        } catch (e: Throwable) {
                            owner.g = null
                            throw e
                        }
                        step = 0
                    }
                    else -> {
                        c.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // Handle each received item while the job is active.
                    while (true) {
                        if (step != 0) {
                            receiver = scope
                            saved = null
                            held = null
                            label = 2
                            // received must be null or an fd4; after this call the loop goes back
                            // to receiving.
                            if (target!!.c(state, received as fd4?, this) === suspended) return suspended
                            step = 0
                        } else {
                            if (!wq1.z(scope.g())) break
                            // state is read before the receive and spilled in held, so each item
                            // is handled with the value owner.a had when waiting began.
                            state = owner.a
                            val channel = owner.f
                            receiver = scope
                            saved = owner
                            held = state
                            label = 1
                            received = channel.x(this)
                            if (received === suspended) return suspended
                            // target is set here only when the receive returned directly; on the
                            // label 1 resume it is restored from saved.
                            target = owner
                            step = 1
                        }
                    }
                } catch (e: Throwable) {
                    owner.g = null
                    throw e
                }
                // Reached by the break once wq1.z returns false.
                owner.g = null
                return unit
            }
        }
    }
}
