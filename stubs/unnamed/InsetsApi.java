// Stand-in for the renamed API 29 helper of androidx.core's Insets: hands on to android.graphics.Insets.
package unnamed;

import android.graphics.Insets;

public final class InsetsApi {
    public static Insets create(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }
}
