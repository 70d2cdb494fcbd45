// Stand-in for androidx.window's BoundsHelper (its pre-API-30 form): the bounds of the window a
// context shows in, read from the display.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.WindowManager;

public class BoundsStrategy {
    /** The window's bounds and the display density, as the metrics calculator hands them out. */
    public WindowMetricsValue resolve(Context context, DisplayDensity densityHelper) {
        return new WindowMetricsValue(bounds(context), densityHelper.density(context));
    }

    protected FeatureBounds bounds(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Rect rect = new Rect();
        if (context instanceof Activity) {
            // An activity may share the screen; the display's app area is its window.
            display.getRectSize(rect);
        } else {
            Point size = new Point();
            display.getRealSize(size);
            rect.set(0, 0, size.x, size.y);
        }
        return new FeatureBounds(rect.left, rect.top, rect.right, rect.bottom);
    }
}
