package unnamed

import kotlinx.coroutines.launch

/** A chat action offered after a mute (kind 0: undo, the user is unmuted in the given scope). */
class ChatActionLambda(
    private val scope: TaskScope?,
    private val room: ChatRoom,
    private val message: ChatMessage?,
    @JvmField val kind: Int,
) : Action0 {
    override fun invoke(): Any? {
        val target = message ?: return Unit
        scope?.launch { room.unbanUser(target, true) }
        return Unit
    }
}
