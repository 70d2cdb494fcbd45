/*
 * Implements three suspendable blocks in one class, picked by kind: following a pressed pointer
 * across gesture events, reporting a first press and consuming its release, and yielding a view
 * followed by its children into a sequence. invoke() passes the receiver to create(), which builds
 * a fresh copy of the same kind and keeps the receiver in continuation. invokeSuspend() then steps
 * through the block, using label to record which suspension point it is resuming from.
 */
package unnamed

import android.view.View
import unnamed.CoroutineSingletons as CoroutineMarker
import unnamed.ResultKt as CoroutineUtils
import android.view.ViewGroup

import java.util.ArrayList

class SuspendTaskLambda(
    val captured: Any?,
    completion: CoroutineContinuation,
    val kind: Byte,
) : RestrictedCoroutineLambda(completion), CoroutineFunction2 {
    /**
     * The receiver is a PointerScope for kinds 0 and 1 and a SequenceYielder for kind 2. The new
     * copy always starts with Unit as its result.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val p = UnitValue.INSTANCE
        when (kind) {
            0.toByte() -> {
                val coroutineScope = receiver as PointerScope?
                val p1 = completion as CoroutineContinuation
                return (create(p1, coroutineScope) as SuspendTaskLambda).invokeSuspend(p)
            }
            1.toByte() -> {
                val coroutineScope2 = receiver as PointerScope?
                val p3 = completion as CoroutineContinuation
                return (create(p3, coroutineScope2) as SuspendTaskLambda).invokeSuspend(p)
            }
            else -> {
                val coroutine2 = receiver as SequenceYielder?
                val p6 = completion as CoroutineContinuation
                return (create(p6, coroutine2) as SuspendTaskLambda).invokeSuspend(p)
            }
        }
    }

    /**
     * Resumption point: 0 means not started, and higher values name the awaited call. Any value a
     * block does not expect rejects the resume.
     */
    var label: Byte = 0
    /**
     * Holds the receiver from create() and is kept across a suspension when a later step still
     * needs it. It is cleared before a final wait that no longer uses it.
     */
    var continuation: Any? = null

    /**
     * Casts captured to the type its kind needs, so a mismatched captured value fails here rather
     * than inside the block.
     */
    override fun create(completion: CoroutineContinuation, receiver: Any?): CoroutineContinuation {
        when (kind) {
            0.toByte() -> {
                val label1 = SuspendTaskLambda(captured as PressedPointer?, completion, 0)
                label1.continuation = receiver
                return label1
            }
            1.toByte() -> {
                val label2 = SuspendTaskLambda(captured as Callback?, completion, 1)
                label2.continuation = receiver
                return label2
            }
            else -> {
                val label3 = SuspendTaskLambda(captured as View?, completion, 2)
                label3.continuation = receiver
                return label3
            }
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        var result: Any? = value
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        // Both pointer kinds read their events in the Main pass.
        val pass = PointerPass.Main
        when (kind) {
            0.toByte() -> {
                // Follows the pressed pointer, switching to another pressed one when it is lifted.
                val resultreceiver = captured as PressedPointer
                // Label 2 means the resume value is a pointer event, so the first-down handling
                // below is skipped.
                val awaitingEvent = label == 2.toByte()
                val repeatedScope: PointerScope
                when (label) {
                    0.toByte() -> {
                        CoroutineUtils.throwOnFailure(result)
                        repeatedScope = continuation as PointerScope
                        continuation = repeatedScope
                        label = 1
                        result = PointerGestures.awaitFirstDown(repeatedScope, this, 2)
                        if (result === suspended) return suspended
                    }
                    1.toByte(), 2.toByte() -> {
                        repeatedScope = continuation as PointerScope
                        CoroutineUtils.throwOnFailure(result)
                    }
                    else -> {
                        Log2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!awaitingEvent) {
                    // The first down sets the tracked id and position before any later event is
                    // read.
                    val down = result as Presenter
                    resultreceiver.pointerId = down.id
                    resultreceiver.position = down.position
                    continuation = repeatedScope
                    label = 2
                    result = repeatedScope.awaitEvent(pass, this)
                    if (result === suspended) return suspended
                }
                // Each event keeps only pressed changes. The tracked pointer is updated from the
                // change with the same id, or from the first pressed change when that id is gone.
                // For example, when tracking id 5 with only ids 7 and 9 pressed, tracking moves to
                // 7.
                do {
                    val changes = (result as PointerEventData).changes
                    val list = ArrayList<Any?>(changes.size)
                    val size = changes.size
                    var i = 0
                    for (i1 in 0 until size) {
                        val item = changes.get(i1)
                        if ((item as Presenter).pressed) {
                            list.add(item)
                        }
                    }
                    val size1 = list.size
                    var match: Any? = null
                    while (true) {
                        if (i >= size1) {
                            match = null
                            break
                        }
                        match = list.get(i)
                        if (PointerIds.equal((match as Presenter).id, resultreceiver.pointerId)) {
                            break
                        }
                        i++
                    }
                    var current = match as Presenter?
                    if (current == null) {
                        current = Lists.firstOrNull(list) as Presenter?
                    }
                    if (current != null) {
                        resultreceiver.pointerId = current.id
                        resultreceiver.position = current.position
                    }
                    // No pressed change means every pointer is up, so tracking ends with the id
                    // reset to -1.
                    if (list.isEmpty()) {
                        resultreceiver.pointerId = -1L
                        return unit
                    }
                    continuation = repeatedScope
                    label = 2
                    result = repeatedScope.awaitEvent(pass, this)
                } while (result !== suspended)
                return suspended
            }
            1.toByte() -> {
                // Reports the position of the first down, then consumes the matching up.
                val scope: PointerScope?
                when (label) {
                    0.toByte() -> {
                        CoroutineUtils.throwOnFailure(result)
                        scope = continuation as PointerScope
                        continuation = scope
                        label = 1
                        result = ChatUtils.awaitDown(scope, this)
                        if (result === suspended) return suspended
                    }
                    1.toByte() -> {
                        scope = continuation as PointerScope
                        CoroutineUtils.throwOnFailure(result)
                    }
                    2.toByte() -> {
                        scope = null
                        CoroutineUtils.throwOnFailure(result)
                    }
                    else -> {
                        Log2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (scope != null) {
                    val localsyncentry = result as Presenter
                    // The down is consumed, and its position, wrapped in TimeValue, is passed to
                    // the callback.
                    localsyncentry.consume()
                    val webdavsync = captured as Callback
                    val position = localsyncentry.position
                    webdavsync.invoke(TimeValue(position))
                    // continuation is cleared because nothing after the wait for the up needs the
                    // scope.
                    continuation = null
                    label = 2
                    result = PointerGestures.waitForUp(scope, pass, this)
                    if (result === suspended) return suspended
                }
                // The up may be null, in which case nothing is consumed.
                val up = result as Presenter?
                up?.consume()
                return unit
            }
            else -> {
                // Yields the view itself, then its children when it is a group.
                val psview = captured as View
                when (label) {
                    0.toByte() -> {
                        CoroutineUtils.throwOnFailure(result)
                        val coroutine2 = continuation as SequenceYielder
                        continuation = coroutine2
                        label = 1
                        // The view is handed to the yielder and the block then suspends
                        // unconditionally. The next resume arrives at label 1.
                        coroutine2.yieldValue(this, psview)
                        return suspended
                    }
                    1.toByte() -> {
                        val coroutine2 = continuation as SequenceYielder
                        CoroutineUtils.throwOnFailure(result)
                        // Only a ViewGroup continues; any other view ends the sequence after
                        // itself.
                        if (psview is ViewGroup) {
                            continuation = null
                            label = 2
                            // The child iterator is given to the yielder through nextIterator,
                            // state and nextStep, and the block suspends until it is resumed at
                            // label 2. A group with no children returns Unit at once.
                            val children = IteratorHolder(GroupChildren(psview, 2))
                            val outcome: Any
                            if (!children.iterator.hasNext()) {
                                outcome = unit
                            } else {
                                coroutine2.nextIterator = children
                                coroutine2.state = 2
                                coroutine2.nextStep = this
                                outcome = suspended
                            }
                            if (outcome === suspended) {
                                return suspended
                            }
                        }
                        return unit
                    }
                    // Resumed after the child iterator; nothing further is yielded from this
                    // block.
                    2.toByte() -> {
                        CoroutineUtils.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Log2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
