// Stand-in for a Play services client started from an activity: initialize with a ready callback and a result listener, and remove the listener.
package unnamed;

import android.app.Activity;
import kotlin.jvm.functions.Function0;

public interface ActivityClient {
    void initialize(Activity activity, Function0 onReady, Callback listener);

    void removeListener(Callback listener);
}
