package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import unnamed.NavTab as Mode

class DelayedStateSetter(
    private val stateHolder: MutableState<Any?>,
    private val stepIndex: Int,
    private val started: Boolean = false
) : Function2<Any?, Continuation<Unit>, Any?> {
    /** The launch block's form: (state, completion, step); the completion is the one launch passes on. */
    @Suppress("UNCHECKED_CAST")
    constructor(stateHolder: MutableState<*>, completion: Continuation<*>?, stepIndex: Byte) :
        this(stateHolder as MutableState<Any?>, stepIndex.toInt())

    /** As a launched block: runs the step in the launching coroutine. */
    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? =
        suspend { run(scope as CoroutineScope) }.startCoroutineUninterceptedOrReturn(completion)

    /**
     * Runs the state update selected by [stepIndex] on [stateHolder]. Most steps wait
     * a fixed delay and then reset the value; [started] is a flag captured at creation
     * and is only read by steps 6 and 8.
     */
    suspend fun run(scope: CoroutineScope) {
        when (stepIndex) {
            0 -> {
                delayAndResume(350L)
                stateHolder.value = true
            }
            1 -> {
                // The value is checked only before the 5000 ms wait, so anything set during the
                // wait is still overwritten with null.
                if (stateHolder.value != null) {
                    delayAndResume(5000L)
                    stateHolder.value = null
                }
            }
            2, 3 -> {
                delayAndResume(1500L)
                stateHolder.value = false
            }
            4 -> {
                delayAndResume(25000L)
                stateHolder.value = false
            }
            5 -> {
                delayAndResume(1600L)
                stateHolder.value = false
            }
            6 -> {
                // Only mod is switched to home. Other modes, or a run with started set, leave the
                // value alone.
                if (!started && stateHolder.value == Mode.mod) {
                    stateHolder.value = Mode.home
                }
            }
            7 -> {
                if (stateHolder.value != null) {
                    stateHolder.value = null
                }
            }
            8 -> {
                val landscape = ScreenOrientation.landscape
                val locker = OrientationLocker.codec.value as OrientationLocker
                if (started) {
                    // Leaving landscape: unlock the orientation again
                    if (locker.settingsStore == landscape) {
                        val current = locker
                        if (current.settingsStore != ScreenOrientation.free) {
                            current.settingsStore = ScreenOrientation.free
                            OrientationLocker.setRequestedOrientation(-1)
                        }
                        // The value becomes true only when the stored setting was landscape.
                        // Otherwise it is left unchanged.
                        stateHolder.value = true
                    }
                } else if (PlayerOverlayUi.isPlaying(stateHolder)) {
                    stateHolder.value = false
                    // Storing landscape here lets a later run with started set recognise this lock
                    // and release it.
                    locker.settingsStore = landscape
                    OrientationLocker.setRequestedOrientation(6)
                }
            }
            else -> {
                // This step needs a Boolean here: the cast throws if the value is null or of any
                // other type.
                if (stateHolder.value as Boolean) {
                    delayAndResume(10000L)
                    stateHolder.value = false
                }
            }
        }
    }
}
