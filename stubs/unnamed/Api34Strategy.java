// Stand-in for androidx.window's BoundsHelper for API 34 and up: the context's current window
// metrics, which every context can read there.
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

public final class Api34Strategy extends BoundsStrategy {
    public static final Api34Strategy INSTANCE = new Api34Strategy();

    @Override
    protected FeatureBounds bounds(Context context) {
        Rect rect = context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        return new FeatureBounds(rect.left, rect.top, rect.right, rect.bottom);
    }
}
