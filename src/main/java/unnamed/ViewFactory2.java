/*
 * Produces window information from either an activity or a plain context, each together with a
 * metrics helper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface ViewFactory2 {
   WindowInfo createForActivity(Activity activity, MetricsHelper helper);

   WindowInfo createForContext(Context context, MetricsHelper helper);
}
