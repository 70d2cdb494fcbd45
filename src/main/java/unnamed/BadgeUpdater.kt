/*
 * Coroutine body that refreshes a chat sender's badges. It picks the badge tag to use, caches the
 * sender's display name for their login, then runs BadgeUpdateTask in coroutineScope with the
 * room's name and id. invoke copies itself through p and starts the copy with Unit. label marks
 * that the body has already reached its one suspension point.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BadgeUpdater(
    @JvmField val room: ChatRoom,
    @JvmField val message: ChatMessage,
    @JvmField val badgeLoader: BadgeViewModel,
    @JvmField val flag: Boolean,
    @JvmField val state: StateHolder,
    continuation: Continuation<*>,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = false

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope
        return (p(o1 as Continuation<*>, scope) as BadgeUpdater).invokeSuspend(Unit)
    }

    override fun p(ze: Continuation<*>, o: Any?): Continuation<*> {
        val flag = this.flag
        val state = this.state
        return BadgeUpdater(room, message, badgeLoader, flag, state, ze)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val label = this.label
        val unit = Unit
        if (label) {
            if (label) {
                ResultKt.throwOnFailure(o)
                return unit
            }
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        ResultKt.throwOnFailure(o)
        val room = this.room
        val message = this.message
        // the latest message from the same sender that carries tags decides the badges
        val previous = room.messages.lastOrNull { it.login == message.login && it.ircMessage != null }
        // Falls back to this message's own badges tag, then to an empty string, so badges is never
        // null.
        val badges = previous?.ircMessage?.tags?.get("badges")
            ?: message.ircMessage?.tags?.get("badges")
            ?: ""
        DisplayNameCache.shared().cacheUser(MessageUtils.senderName(message), message.login)
        val login = message.login
        val name = room.name()
        val roomId = room.id
        // Set before calling coroutineScope so that a resume after suspension takes the label
        // branch and returns Unit.
        this.label = true
        val badgeLoader = this.badgeLoader
        val result = Coroutines.coroutineScope(BadgeUpdateTask(name, badges, login, roomId, badgeLoader, null), this)
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Returns COROUTINE_SUSPENDED only when coroutineScope itself suspended; any other result
        // completes with Unit.
        if ((if (result != suspended) unit else result) == suspended) {
            return suspended
        }
        return unit
    }
}
