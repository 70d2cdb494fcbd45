package unnamed

import kotlinx.coroutines.CoroutineScope

// Picks which of the manager's two suspend operations the coroutine runs
internal fun refreshSuspendLambda(owner: PlusSubscriptionManager, kind: Byte): suspend CoroutineScope.() -> Unit =
    when (kind.toInt()) {
        // Kind 0 runs refresh; every other value runs update.
        0 -> { { owner.refresh() } }

        else -> { { owner.subscribe() } }
    }
