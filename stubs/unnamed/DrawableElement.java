// Stand-in for the painter modifier of an Android Drawable (rememberDrawablePainter + paint): the
// drawable a node shows, kept for a reader of the tree (nothing is drawn).
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableElement extends DataElement {
    public final Drawable drawable;

    public DrawableElement(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public Object[] data() {
        return new Object[] {drawable};
    }
}
