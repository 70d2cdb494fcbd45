// Stand-in for the Compose UI toolkit's text action mode callback: prepares the menu, runs a chosen
// item, and completes the session when the action mode is destroyed.
package unnamed

import android.view.View

class TextActionCallback(
    @JvmField val session: SuspendHandler,
    @JvmField val onPrepare: (Any?) -> Boolean,
    @JvmField val onItemClicked: (Any?) -> Boolean,
    @JvmField val view: View,
) {
    fun prepare(menu: android.view.Menu): Boolean = onPrepare(menu)

    fun itemClicked(item: android.view.MenuItem): Boolean = onItemClicked(item)

    fun destroyed() {
        session.completion.complete(Unit)
    }
}
