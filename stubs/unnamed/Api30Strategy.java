// Stand-in for androidx.window's BoundsHelper for API 30 to 33: a visual context's current window
// metrics, or the largest window for other contexts.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.view.WindowManager;

public final class Api30Strategy extends BoundsStrategy {
    public static final Api30Strategy INSTANCE = new Api30Strategy();

    @Override
    protected FeatureBounds bounds(Context context) {
        WindowManager wm = context.getSystemService(WindowManager.class);
        Rect rect = context instanceof Activity || context instanceof InputMethodService
                ? wm.getCurrentWindowMetrics().getBounds()
                : wm.getMaximumWindowMetrics().getBounds();
        return new FeatureBounds(rect.left, rect.top, rect.right, rect.bottom);
    }
}
