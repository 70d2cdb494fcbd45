// Stand-in for the Compose UI toolkit's DrawChildContainer under its obfuscated name: the view
// group that holds the views of graphics layers drawn as views (ViewLayer) inside the Compose
// view.
package unnamed;

import android.content.Context;

/**
 * The container takes no room of its own and does not move its children: each layer view sets
 * its own bounds when its layer is placed, so layout passes leave them where their layers put them.
 */
public class is0 extends LayerHostView {
    public is0(Context context) {
        super(context);
        setClipChildren(false);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The layer views lay themselves out (see the class comment); nothing to move here.
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
