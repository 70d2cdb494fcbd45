// Stand-in for the Compose UI toolkit's floating text action mode callback: hands the menu's
// creation, preparation, clicks and end to the text action callback.
package unnamed

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class ActionModeCallback(private val callback: TextActionCallback) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = callback.prepare(menu)

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = callback.prepare(menu)

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = callback.itemClicked(item)

    override fun onDestroyActionMode(mode: ActionMode) = callback.destroyed()
}
