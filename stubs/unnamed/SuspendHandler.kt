// Stand-in for the Compose UI toolkit's text menu session: completed when the menu closes.
package unnamed

import kotlinx.coroutines.CompletableDeferred

class SuspendHandler {
    @JvmField val completion = CompletableDeferred<Unit>()
}
