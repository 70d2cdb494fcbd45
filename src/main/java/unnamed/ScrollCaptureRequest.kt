/*
 * Runs one scroll-capture step as a coroutine. It converts the requested area into integer bounds,
 * asks the provider to capture an image for the session, and hands the resulting bounds back to
 * the consumer as a Rect. invoke builds a fresh copy through create and starts it. invokeSuspend
 * runs at most twice: once to start the capture and once when resumed with its result, with
 * started telling the two passes apart.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession

import java.util.function.Consumer
import unnamed.CoroutineSingletons as CoroutineState
import unnamed.IntRect as IntBounds

class ScrollCaptureRequest(
    val provider: ScrollCaptureHandler,
    val session: ScrollCaptureSession,
    val area: Rect,
    val consumer: Consumer<Rect>,
    completion: CoroutineContinuation?
) : CoroutineLambda(2, completion), BinaryFunction {
    var started = false

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val ig = scope as LaunchScope
        return (create(completion as CoroutineContinuation, ig) as ScrollCaptureRequest).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        return ScrollCaptureRequest(provider, session, area, consumer, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var o = result
        // When started is already set this is a resume, so result holds the provider's bounds and
        // is checked for failure before use.
        if (started) {
            if (!started) {
                Log2.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            IrcMessageParser.throwOnFailure(o)
        } else {
            IrcMessageParser.throwOnFailure(o)
            val ys = IntBounds(area.left, area.top, area.right, area.bottom)
            started = true
            // captureImage may suspend; in that case this continuation is resumed later with the
            // bounds, which then take the started branch above.
            o = provider.captureImage(session, ys, this)
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            if (o == suspended) return suspended
        }
        val ys = o as IntBounds
        consumer.accept(toRect(ys))
        return UnitValue.INSTANCE
    }
}
