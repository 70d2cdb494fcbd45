// Stand-in for the Compose UI toolkit's text menu callbacks of a view session: kind 0 fills the
// menu with the request's items, kind 1 runs the chosen item and closes the action mode.
package unnamed

import android.view.Menu
import android.view.MenuItem

class DispatchDb(private val host: ViewHandler, private val request: Request, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(arg: Any?): Boolean = when (kind) {
        0 -> {
            val menu = arg as Menu
            menu.clear()
            request.items.forEachIndexed { index, item -> menu.add(0, index, index, item.first) }
            true
        }

        else -> {
            val item = request.items.getOrNull((arg as MenuItem).itemId)
            item?.second?.invoke()
            host.actionMode?.finish()
            item != null
        }
    }
}
