// Stand-in for the Compose UI toolkit's platform text toolbar of a view: the view whose floating
// action mode shows the text menu, the lock one menu session holds, an optional transformer of the
// menu's callback, the posted show and hide runnables and the action mode shown.
package unnamed

import android.view.ActionMode
import android.view.View
import kotlinx.coroutines.sync.Semaphore

class ViewHandler(
    @JvmField val view: View,
    @JvmField val callbackTransformer: ((TextActionCallback) -> TextActionCallback?)? = null,
) : TextMenuHost {
    /** One menu session at a time: taken before a session starts, released when it ends. */
    @JvmField val lock = Semaphore(1)
    @JvmField var showRunnable: Runnable? = null
    @JvmField var hideRunnable: Runnable? = null
    @JvmField var actionMode: ActionMode? = null
}
