// Stand-in for the renamed ExtensionCallbackInterface of androidx.window: told the new layout of an activity's window.
package unnamed;

import android.app.Activity;

import java.util.List;

public interface LayoutCallback {
    void onLayoutChanged(Activity activity, List features);
}
