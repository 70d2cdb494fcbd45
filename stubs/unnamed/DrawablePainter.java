// Stand-in for the Compose image of an Android Drawable (Image(rememberDrawablePainter(drawable))):
// one node that shows the drawable.
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawablePainter {
    /** Image(painter of drawable): an empty box whose modifier keeps the drawable. */
    public void paint(Drawable drawable, tc1 composer, int changed) {
        BoxLayouts.emptyBox(ModifierCompanion.INSTANCE.then(new DrawableElement(drawable)), composer, 0);
    }
}
