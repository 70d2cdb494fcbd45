// Stand-in for the renamed API 29 builder helper of androidx.core's WindowInsetsCompat: sets the system window insets on a platform insets builder.
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class LegacyInsetsApi {
    private LegacyInsetsApi() {
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }
}
