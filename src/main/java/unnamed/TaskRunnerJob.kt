/*
 * Holds four coroutine bodies in one continuation class, chosen by kind. Kind 0 reruns a block in
 * a loop while wq1.z holds for a context. Kind 1 calls PressTracker.onPress at the start of a
 * press and onRelease at its end. Kind 2 may call Ticker.tick after one exchange. Kind 3 stores a
 * press outcome in the m field of a zg3. g builds a fresh copy through p, which stores the scope
 * argument, and runs r on it. Each r is a state machine: label names the suspension point to
 * resume from, and held and captured keep the values that must outlive a suspension.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TaskRunnerJob : sj3, xb1 {
    /**
     * 0 on first entry; 1 to 3 mark where r last suspended. A label that a kind does not use makes
     * r log and return null.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Holds the saved scope for kinds 0, 2 and 3, and the first r83 for kind 1, so r can restore
     * them after resuming.
     */
    @JvmField
    var held: Any? = null

    @JvmField
    val kind: Byte

    /**
     * Holds the context for kind 0, the scope for kind 1, the SelectionHolder for kind 2, and for
     * kind 3 the l83 value passed to scope.a.
     */
    @JvmField
    var captured: Any? = null

    /**
     * Holds the block for kind 0, the PressTracker for 1, the Ticker for 2 and the zg3 for 3; it
     * is fixed for each copy.
     */
    @JvmField
    val target: Any?

    constructor(tracker: PressTracker, completion: ze0?) : super(completion) {
        kind = 1
        target = tracker
    }

    constructor(captured: Any?, target: Any?, completion: ze0?, kind: Byte) : super(completion) {
        this.kind = kind
        this.captured = captured
        this.target = target
    }

    override fun g(scope: Any?, continuation: Any?): Any? {
        val completion = continuation as ze0
        return when (kind.toInt()) {
            0 -> (p(completion, scope) as TaskRunnerJob).r(Unit)
            1 -> (p(completion, scope) as TaskRunnerJob).r(Unit)
            2 -> (p(completion, scope) as TaskRunnerJob).r(Unit)
            else -> (p(completion, scope) as TaskRunnerJob).r(Unit)
        }
    }

    /**
     * Each copy starts at label 0 and stores value where that kind's r reads its scope: in
     * captured for kind 1, in held for the others. Any kind above 2 builds kind 3.
     */
    override fun p(completion: ze0, value: Any?): ze0 {
        val target = this.target
        when (kind.toInt()) {
            0 -> {
                val job = TaskRunnerJob(captured as zf0, target as xb1, completion, 0)
                job.held = value
                return job
            }
            1 -> {
                val job = TaskRunnerJob(target as PressTracker, completion)
                job.captured = value
                return job
            }
            2 -> {
                val job = TaskRunnerJob(captured as SelectionHolder, target as Ticker, completion, 2)
                job.held = value
                return job
            }
            else -> {
                val job = TaskRunnerJob(captured as l83, target as zg3, completion, 3)
                job.held = value
                return job
            }
        }
    }

    override fun r(result: Any?): Any? {
        val target = this.target
        when (kind.toInt()) {
            0 -> {
                // Runs the block while the context is active; after a cancellation the
                // next Final-pass event is awaited if still active, else it is rethrown.
                val context = captured as zf0
                val state = label.toInt()
                val scope: s54
                var error: CancellationException? = null
                // step picks the loop branch: 0 runs the block, 1 waits for an l83.Final event,
                // and 2 handles the CancellationException kept in error.
                var step = 0
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                Log2.i("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            // Label 3 resumes with mn1.c0 outside any try, so a
                            // CancellationException here is not caught and leaves r.
                            scope = held as s54
                            mn1.c0(result)
                            step = 0
                        } else {
                            scope = held as s54
                            try {
                                mn1.c0(result)
                                step = 0
                            } catch (e: CancellationException) {
                                error = e
                                step = 2
                            }
                        }
                    } else {
                        // After the block suspended (label 1), a normal result goes on to the
                        // l83.Final wait, and a CancellationException goes to step 2.
                        scope = held as s54
                        try {
                            mn1.c0(result)
                            step = 1
                        } catch (e: CancellationException) {
                            error = e
                            step = 2
                        }
                    }
                } else {
                    mn1.c0(result)
                    scope = held as s54
                    step = 0
                }
                while (true) {
                    when (step) {
                        0 -> {
                            // Checked before every run of the block, so the loop ends with Unit as
                            // soon as the check fails.
                            if (!wq1.z(context)) {
                                return Unit
                            }
                            try {
                                val block = target as xb1
                                // The scope is put into held before every suspending call, because
                                // r re-enters from the top and reads it back from there.
                                held = scope
                                label = 1
                                if (block.g(scope, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                step = 1
                            } catch (e: CancellationException) {
                                error = e
                                step = 2
                            }
                        }
                        1 -> {
                            try {
                                held = scope
                                label = 2
                                if (mh.K(scope, l83.Final, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                step = 0
                            } catch (e: CancellationException) {
                                error = e
                                step = 2
                            }
                        }
                        else -> {
                            if (!wq1.z(context)) {
                                // Example: the block throws while the check still holds. Label 3
                                // then waits for an l83.Final event, and step 0 runs the block
                                // again.
                                throw error!!
                            }
                            held = scope
                            label = 3
                            if (mh.K(scope, l83.Final, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            step = 0
                        }
                    }
                }
            }
            1 -> {
                val tracker = target as PressTracker
                val state = label.toInt()
                val down: r83
                val scope: s54
                var event: Any? = null
                var step: Int
                if (state == 2) {
                    down = held as r83
                    scope = captured as s54
                    mn1.c0(result)
                    event = result
                    step = 1
                } else {
                    val first: Any?
                    if (state == 1) {
                        scope = captured as s54
                        mn1.c0(result)
                        first = result
                    } else if (state == 0) {
                        mn1.c0(result)
                        scope = captured as s54
                        captured = scope
                        label = 1
                        // Under label 1, the result of u64.b, returned at once or delivered on
                        // resume, becomes down.
                        first = u64.b(scope, this, 2)
                        if (first === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        Log2.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    down = first as r83
                    val downTime = down.c
                    // onPress is called once per run, after down is known and before any further
                    // event is awaited.
                    tracker.onPress()
                    step = 0
                }
                // Waits until no change of the pressed pointer is still down.
                loop@ while (true) {
                    if (step != 0) {
                        val changes = (event as k83).a
                        for (index in 0 until changes.size) {
                            val change = changes[index] as Presenter
                            // Example: down.a = 7. An event with a change a = 7, d = true waits
                            // again; an event where no change matches both ends the loop.
                            if (change.a == down.a && change.d) {
                                step = 0
                                continue@loop
                            }
                        }
                        // Reached only when the latest event has no change matching down.a with d
                        // set.
                        tracker.onRelease()
                        return Unit
                    }
                    // scope and down are saved before the l83.Main event is awaited, so the
                    // label-2 resume can restore both.
                    captured = scope
                    held = down
                    label = 2
                    event = scope.a(l83.Main, this)
                    if (event === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    step = 1
                }
            }
            2 -> {
                val state = label.toInt()
                val handled: Any?
                if (state == 2) {
                    mn1.c0(result)
                    handled = result
                } else {
                    val scope: s54
                    val up: Any?
                    if (state == 1) {
                        scope = held as s54
                        mn1.c0(result)
                        up = result
                    } else if (state == 0) {
                        mn1.c0(result)
                        scope = held as s54
                        held = scope
                        label = 1
                        // Label 1 awaits u64.c with l83.Main.
                        up = u64.c(scope, l83.Main, this)
                        if (up === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        Log2.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The result may be null and is passed on as it is. held is then cleared,
                    // because the label-2 resume needs only the Boolean result of x7.w.
                    val change = up as r83?
                    held = null
                    label = 2
                    handled = x7.w(scope, change, l83.Initial, this)
                    if (handled === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // tick runs only when x7.w returned false and the holder has no selection; a true
                // result or a non-null selection skips it.
                if (!(handled as Boolean) && (captured as SelectionHolder).selection() == null) {
                    (target as Ticker).tick()
                }
                return Unit
            }
            else -> {
                val ref = target as zg3
                val state = label.toInt()
                val scope: s54
                var event: Any? = null
                var finalEvent: Any? = null
                var step: Int
                // step 0 awaits an event with the stored l83 value, step 1 inspects that event,
                // and step 2 inspects the l83.Final event that follows.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Log2.i("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = held as s54
                        mn1.c0(result)
                        finalEvent = result
                        step = 2
                    } else {
                        scope = held as s54
                        mn1.c0(result)
                        event = result
                        step = 1
                    }
                } else {
                    mn1.c0(result)
                    scope = held as s54
                    step = 0
                }
                loop@ while (true) {
                    when (step) {
                        0 -> {
                            held = scope
                            label = 1
                            event = scope.a(captured as l83, this)
                            if (event === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            step = 1
                        }
                        1 -> {
                            val pointerEvent = event as k83
                            val changes = pointerEvent.a
                            for (index in 0 until changes.size) {
                                // The first change for which so1.p is false decides the branch. If
                                // so1.p holds for every change, the press ends as PressReleased.
                                if (!so1.p(changes[index] as Presenter)) {
                                    // An event whose c is 2 ends with PressInterrupted before any
                                    // cancellation check.
                                    if (pointerEvent.c == 2) {
                                        ref.m = PressInterrupted
                                        return Unit
                                    }
                                    // A consumed or out-of-bounds change cancels the press.
                                    for (other in 0 until changes.size) {
                                        // This scan covers every change, not only the one that
                                        // failed so1.p.
                                        val change = changes[other] as Presenter
                                        if (change.c() || so1.G(change, scope.q.K, scope.c())) {
                                            ref.m = PressCancelled
                                            return Unit
                                        }
                                    }
                                    held = scope
                                    label = 2
                                    // If nothing cancelled, the l83.Final event is awaited under
                                    // label 2 and checked in step 2.
                                    finalEvent = scope.a(l83.Final, this)
                                    if (finalEvent === COROUTINE_SUSPENDED) {
                                        return COROUTINE_SUSPENDED
                                    }
                                    step = 2
                                    continue@loop
                                }
                            }
                            // Carries the first change of the event.
                            ref.m = PressReleased(changes[0] as Presenter)
                            return Unit
                        }
                        else -> {
                            val changes = (finalEvent as k83).a
                            for (index in 0 until changes.size) {
                                // Any change whose c() is true cancels. If none is, step 0 waits
                                // for the next event with the stored l83 value, so the loop
                                // repeats until an outcome is stored.
                                if ((changes[index] as Presenter).c()) {
                                    ref.m = PressCancelled
                                    return Unit
                                }
                            }
                            step = 0
                        }
                    }
                }
            }
        }
    }
}
