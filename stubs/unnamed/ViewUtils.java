// Stand-in for the renamed view-visibility helper of AndroidX.
package unnamed;

import android.view.View;

public final class ViewUtils {
    // Hidden views take no room in the layout.
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
