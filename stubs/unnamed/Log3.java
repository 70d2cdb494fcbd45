// Stand-in for the renamed ViewTreeViewModelStoreOwner lookup of androidx.lifecycle (and the
// saved-state owner's of androidx.savedstate): the owner that the view or its nearest ancestor is tagged with. Open, with a plain constructor, because the
// first commit also extends the name (ComposeContentWrapper, CachedValueHolder). Also the error log
// call of a library's background executor, and a failed precondition.
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import com.jalnonex.plus.R;

public class Log3 {
    /** The view-model store owner set on the view or an ancestor, or null when none is. */
    public static Object findViewModelStoreOwner(View view) {
        View current = view;
        while (current != null) {
            Object owner = current.getTag(R.id.view_tree_view_model_store_owner);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /** The saved-state registry owner set on the view or an ancestor (ViewTreeSavedStateRegistryOwner), or null. */
    public static Object findSavedStateOwner(View view) {
        View current = view;
        while (current != null) {
            Object owner = current.getTag(R.id.view_tree_saved_state_registry_owner);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /** Logs an error with its throwable under tag. */
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** A failed precondition (require): IllegalArgumentException with its message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The round avatar composable under the name the channel rows call it by. */
    public static void f(String url, float size, String name, boolean ring, Modifier modifier, tc1 composer, int changed, int defaults) {
        Avatars.avatar(url, size, name, ring, modifier, composer, changed, defaults);
    }

    /** A bundled image ("asset://...") composable under the name the offer row calls it by. */
    public static void image(String uri, Modifier modifier, UiComposer composer, int changed) {
        ImageKit.assetImage(uri, modifier, composer, changed);
    }
}
