// Stand-in for the Compose UI toolkit's request of a composed text context menu: its items, and the
// completion the menu completes when it closes.
package unnamed

import kotlinx.coroutines.CompletableDeferred

class StateRequest(@JvmField val items: List<Pair<String, () -> Unit>>) {
    @JvmField val completion = CompletableDeferred<Unit>()
}
