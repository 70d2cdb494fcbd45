// Stand-in for the renamed API 29 helper of androidx.core's Insets: hands on to android.graphics.Insets.
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class InsetsApi {
    public static Insets create(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }

    /** An empty platform insets builder. */
    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

    /** A platform insets builder starting from insets. */
    public static WindowInsets.Builder newBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
