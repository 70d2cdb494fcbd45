// Stand-in for kotlinx.coroutines' TimeoutCancellationException under the name an undispatched start
// reads it by, with the coroutine whose timeout it is (owner).
package unnamed

import kotlinx.coroutines.TimeoutCancellationException

typealias ActorCancellation = TimeoutCancellationException

val TimeoutCancellationException.owner: Any?
    get() = CoroutineScope2.timeoutOwner(this)
