// Stand-in for androidx.recyclerview's OrientationHelper (vertical): child edges and the list's usable space along its scroll axis.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Measures a list's children and usable height along the vertical axis; unlike RecyclerView's
 * OrientationHelper, child edges here add only margins and leave out item decoration insets.
 */
public final class EdgeHelper {
    public final ViewGroup list;

    public EdgeHelper(ViewGroup list) {
        this.list = list;
    }

    public int decoratedStart(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        int margin = params instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) params).topMargin : 0;
        return child.getTop() - margin;
    }

    public int decoratedEnd(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        int margin = params instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) params).bottomMargin : 0;
        return child.getBottom() + margin;
    }

    public int startAfterPadding() {
        return list.getPaddingTop();
    }

    public int totalSpace() {
        return list.getHeight() - list.getPaddingTop() - list.getPaddingBottom();
    }
}
