/*
 * Stateless singleton whose hide() hands the view to ViewUtils.hide.
 */
package unnamed;

import android.view.View;

public final class ViewHider {

    public final void hide(View item) {
        ViewUtils.hide(item);
    }

    public static final ViewHider INSTANCE = new ViewHider();
}
