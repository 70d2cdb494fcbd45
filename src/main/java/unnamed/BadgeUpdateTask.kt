package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The block BadgeUpdater runs in its own scope: loads a sender's badges (the badge ids of their
 * tags, their login, the room's login and id) into the view model with a BadgeLoader. Called as a
 * suspend block of the scope with the caller's continuation (completion is the compiled form's).
 */
class BadgeUpdateTask(
    @JvmField val roomName: String,
    @JvmField val badges: String,
    @JvmField val login: String,
    @JvmField val roomId: String?,
    @JvmField val viewModel: BadgeViewModel,
    @JvmField val completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { BadgeLoader(roomId, badges, login, roomName, viewModel).load(scope as CoroutineScope) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
