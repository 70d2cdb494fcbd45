/*
 * Window insets wrapper that answers bounding-rectangle queries. It converts the compat inset type
 * to the platform type through InsetsTypes and asks the wrapped platform WindowInsets.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class FoldableWindowInsets extends WindowInsetsBase {
    public FoldableWindowInsets(InsetsCompat insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    public FoldableWindowInsets(InsetsCompat insetsCompat, FoldableWindowInsets foldableWindowInsets) {
        super(insetsCompat, foldableWindowInsets);
    }

    @Override
    public List<Rect> getBoundingRects(int i) {
        return platformInsets.getBoundingRects(InsetsTypes.toPlatformType(i));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int i) {
        return platformInsets.getBoundingRectsIgnoringVisibility(InsetsTypes.toPlatformType(i));
    }

    /**
     * Nothing is cleared here, because this class holds no cached values of its own.
     */
    @Override
    public void clearCache() {
    }
}
