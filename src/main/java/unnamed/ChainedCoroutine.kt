/*
 * Three coroutine bodies share this class, and `variant` picks which one runs. Each body is a
 * state machine keyed by `label`, with `savedScope` and `savedState` carrying locals across
 * suspensions. Variant 0 waits for a pointer change through `u64.a` and hands it, with its
 * captures, to `x7.o0`. Variant 1 waits for a down, detects touch slop and then tracks the drag.
 * It calls `thirdCapture` when tracking returns true and `fourthCapture` when it returns false.
 * Variant 2 launches a job, waits for a down and then an up, and reports the press outcome through
 * `n64` and `thirdCapture`.
 */
package unnamed

// One class for three coroutine bodies; [variant] picks the body that runs.
class ChainedCoroutine : sj3, xb1 {
    /**
     * Resume point within the body chosen by `variant`. Values outside that body's states are
     * rejected.
     */
    var label: Byte = 0
    /**
     * Starts as the scope passed to `p`. Variant 2 later reuses it to hold the job in state 2.
     */
    var savedScope: Any? = null
    /**
     * Fixed at construction. The second constructor always sets 0.
     */
    val variant: Byte
    val firstCapture: Any?
    val secondCapture: tb1<*>
    val thirdCapture: tb1<*>
    val fourthCapture: Any?
    var savedState: Any? = null

    /**
     * Used for variants 1 and 2. `savedState` stays null here.
     */
    constructor(
        firstCapture: Any?,
        secondCapture: tb1<*>,
        thirdCapture: tb1<*>,
        fourthCapture: Any?,
        completion: ze0?,
        variant: Byte,
    ) : super(completion) {
        this.variant = variant
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
        this.fourthCapture = fourthCapture
    }

    /**
     * Used for variant 0. This is the only constructor that fills `savedState`, which variant 0's
     * `p` casts back to yn0.
     */
    constructor(
        savedState: yn0,
        firstCapture: fr0,
        secondCapture: xb1,
        thirdCapture: hb1<*>,
        fourthCapture: gr0,
        completion: ze0?,
    ) : super(completion) {
        this.variant = 0
        this.savedState = savedState
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
        this.fourthCapture = fourthCapture
    }

    override fun g(o: Any?, o1: Any?): Any? {
        val scope = o as s54
        return (p(o1 as ze0, scope) as ChainedCoroutine).r(vi4.a)
    }

    /**
     * Rebuilds the coroutine with the same captures, cast back to the types each variant reads.
     * The receiver scope is stored in `savedScope` for state 0 to pick up.
     */
    override fun p(ze: ze0, o: Any?): ze0 {
        when (variant.toInt()) {
            0 -> {
                val copy = ChainedCoroutine(
                    savedState as yn0,
                    firstCapture as fr0,
                    secondCapture as xb1,
                    thirdCapture as hb1<*>,
                    fourthCapture as gr0,
                    ze,
                )
                copy.savedScope = o
                return copy
            }

            1 -> {
                val copy = ChainedCoroutine(
                    firstCapture as jb1<*, *>,
                    secondCapture as xb1,
                    thirdCapture as hb1<*>,
                    fourthCapture as hb1<*>,
                    ze,
                    1.toByte(),
                )
                copy.savedScope = o
                return copy
            }

            else -> {
                val copy = ChainedCoroutine(
                    firstCapture as ig0,
                    secondCapture as t84,
                    thirdCapture as m63,
                    fourthCapture as PressScope,
                    ze,
                    2.toByte(),
                )
                copy.savedScope = o
                return copy
            }
        }
    }

    override fun r(o: Any?): Any? {
        val unit = vi4.a
        val suspended = jg0.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val scope: s54
                val down: Any?
                when (label.toInt()) {
                    0 -> {
                        mn1.c0(o)
                        // Kept in `savedScope` so that state 1 can recover the scope after `u64.a`
                        // suspends.
                        scope = savedScope as s54
                        savedScope = scope
                        label = 1
                        down = u64.a(scope, false, l83.Initial, this)
                        if (down === suspended) {
                            return suspended
                        }
                    }

                    // Resumed after `u64.a`, so `o` is the pointer change it produced.
                    1 -> {
                        scope = savedScope as s54
                        mn1.c0(o)
                        down = o
                    }

                    // Resumed after `x7.o0` finished, so nothing is left to do.
                    2 -> {
                        mn1.c0(o)
                        return unit
                    }

                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val change = down as r83
                val state = savedState as yn0
                val first = firstCapture as fr0
                val second = secondCapture as xb1
                val third = thirdCapture as hb1<*>
                val fourth = fourthCapture as gr0
                // Cleared because state 2 reads no saved locals.
                savedScope = null
                label = 2
                if (x7.o0(scope, change, state, first, second, third, fourth, this) !== suspended) {
                    return unit
                }
                return suspended
            }

            1 -> {
                val onDrag = secondCapture as xb1
                val state = label.toInt()
                // These are assigned only on paths that read them. State 3 skips both blocks below
                // and reads neither.
                lateinit var scope: s54
                lateinit var overSlop: wg3
                var result: Any? = o
                when (state) {
                    0 -> {
                        mn1.c0(o)
                        scope = savedScope as s54
                        savedScope = scope
                        label = 1
                        result = u64.b(scope, this, 2)
                        if (result === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        scope = savedScope as s54
                        mn1.c0(o)
                    }

                    2 -> {
                        overSlop = savedState as wg3
                        scope = savedScope as s54
                        mn1.c0(o)
                    }

                    // Resumed after `x7.X`, so `o` is its Boolean result.
                    3 -> mn1.c0(o)

                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The blocks fall through: a run that starts in state 0 or 1 continues into the
                // state 2 block without suspending, unless a call suspends.
                if (state <= 1) {
                    val down = result as r83
                    // Filled by the TouchSlopCallback during `x7.y`. Its `m` is passed to `onDrag`
                    // once the drag starts.
                    overSlop = wg3()
                    val pointerId = down.a
                    val pointerType = down.i
                    val onSlop = TouchSlopCallback(overSlop, 14.toByte())
                    savedScope = scope
                    // Both locals are saved so that state 2 can rebuild them after `x7.y`
                    // suspends.
                    savedState = overSlop
                    label = 2
                    result = x7.y(scope, pointerId, pointerType, onSlop, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                if (state <= 2) {
                    // A null result means no drag began, and the body ends without calling either
                    // end callback.
                    val drag = result as r83? ?: return unit
                    (firstCapture as jb1<Any?, *>).b(vu2(drag.c))
                    onDrag.g(drag, overSlop.m)
                    val dragId = drag.a
                    val onDragChange = or0(onDrag, 0.toByte())
                    // State 3 needs neither saved value.
                    savedScope = null
                    savedState = null
                    label = 3
                    result = x7.X(scope, dragId, onDragChange, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // true: finished normally, false: cancelled
                if (result as Boolean) {
                    (thirdCapture as hb1<*>).a()
                    return unit
                }
                (fourthCapture as hb1<*>).a()
                return unit
            }

            else -> {
                val scope = firstCapture as ig0
                val pressScope = fourthCapture as PressScope
                val state = label.toInt()
                lateinit var pointerScope: s54
                lateinit var resetJob: nu1
                lateinit var job: nu1
                var result: Any? = o
                when (state) {
                    0 -> {
                        mn1.c0(o)
                        pointerScope = savedScope as s54
                        // `rt1.y` starts a job with the `o64` block. The same job is kept both as
                        // `resetJob` and as `job`.
                        resetJob = rt1.y(scope, null, o64(pressScope, null, 0.toByte()), 1)
                        job = resetJob
                        savedScope = pointerScope
                        // The job and the pointer scope are saved for state 1.
                        savedState = job
                        label = 1
                        result = u64.b(pointerScope, this, 3)
                        if (result === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        resetJob = savedState as nu1
                        job = resetJob
                        pointerScope = savedScope as s54
                        mn1.c0(o)
                    }

                    2 -> {
                        // In state 2 the job is read from `savedScope`, because it was moved there
                        // before `u64.j`.
                        job = savedScope as nu1
                        mn1.c0(o)
                    }

                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (state <= 1) {
                    val down = result as r83
                    // `down.a()` is called on the down change before the press callback is
                    // considered.
                    down.a()
                    val onPress = secondCapture as t84
                    // The press callback only runs when one was given
                    if (onPress !== u64.a) {
                        u64.g(scope, job, td3(onPress, pressScope, down, null, 8.toByte()))
                    }
                    // `pointerScope` is not needed after `u64.j`, so `savedScope` now carries the
                    // job instead.
                    savedScope = resetJob
                    savedState = null
                    label = 2
                    // Waits for the up. A null result is handled as a press that ended without an
                    // up change.
                    result = u64.j(pointerScope, l83.Main, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                val up = result as r83?
                if (up == null) {
                    // With no up, `n64` is started with flag 0. With an up, `up.a()` is called,
                    // `n64` gets flag 1 and `thirdCapture` receives the up position.
                    u64.g(scope, job, n64(pressScope, null, 0.toByte()))
                    return unit
                }
                up.a()
                u64.g(scope, job, n64(pressScope, null, 1.toByte()))
                (thirdCapture as m63).b(vu2(up.c))
                return unit
            }
        }
    }
}
