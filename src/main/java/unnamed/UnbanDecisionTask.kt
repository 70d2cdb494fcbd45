package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * An unban request's reject (kind 0) or accept (kind 1) button: the reply field gives up focus,
 * and the request is resolved in scope with the reply as its text. busy is on while it runs;
 * error gets the failure text (null on success); on success the reply is cleared and stillBanned
 * tells whether the user stays banned.
 */
class UnbanDecisionTask(
    private val busy: tq2<Any?>,
    private val channel: ModerationChannel,
    private val request: UnbanRequest,
    private val reply: tq2<Any?>,
    private val focus: d81,
    private val scope: CoroutineScope,
    private val error: tq2<Any?>,
    private val stillBanned: tq2<Any?>,
    private val kind: Byte,
) : Callback2 {
    override fun invoke(): Any? {
        focus.clearFocus(false)
        if (busy.value == true) return Unit
        busy.value = true
        scope.launch {
            val accept = kind.toInt() == 1
            val failure = try {
                channel.resolveSuspiciousUser(request, accept, reply.value as String? ?: "")
            } finally {
                busy.value = false
            }
            error.value = failure
            if (failure == null) {
                reply.value = ""
                stillBanned.value = !accept
            }
        }
        return Unit
    }
}
