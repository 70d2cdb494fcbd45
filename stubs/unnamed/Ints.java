// Stand-in for okhttp3.WebSocketListener under a renamed name: what a web socket tells its owner
// (opened, a text or binary message, the close, a failure), each with the Socket2 it came from. The
// same name holds static helpers the compiled code calls: the Compose runtime's updateChangedFlags
// (under three names), Kotlin's setOf, the platform's Bitmap.createBitmap and RoundRect.isSimple.
package unnamed;

import android.graphics.Bitmap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Set;
import kotlin.collections.SetsKt;

public abstract class Ints {
    public abstract void onMessage(Socket2 webSocket, String text);

    public abstract void onPayload(Socket2 webSocket, EventPayload message);

    /** The close handshake is done; code and reason are the peer's. */
    public abstract void onClosed(Socket2 webSocket, int code, String reason);

    /** The socket failed (connect, read or write); no other call follows. */
    public abstract void onFailure(Socket2 webSocket, Throwable error);

    /** The server accepted the upgrade. As in WebSocketListener, a listener that needs it overrides it. */
    public void onOpen(Socket2 webSocket, oj3 response) {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** The same under the short name the list sheets call. */
    public static int T(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static Set setOf(Object element) {
        return SetsKt.setOf(element);
    }

    public static Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /** ImageBitmap(width, height, config): a new bitmap of the ImageBitmapConfig value (0 Argb8888, 1 Alpha8, 2 Rgb565, 3 F16). */
    public static ImageBitmapRef createBitmap(int width, int height, int config) {
        Bitmap.Config c = config == 1 ? Bitmap.Config.ALPHA_8 : config == 2 ? Bitmap.Config.RGB_565
                : config == 3 ? Bitmap.Config.RGBA_F16 : Bitmap.Config.ARGB_8888;
        return new ImageBitmapRef(Bitmap.createBitmap(width, height, c));
    }

    /** RoundRect.isSimple: every corner has the same radius, equal in x and y. */
    public static boolean isSimpleShape(RectFloats rect) {
        long r = rect.topLeftRadius;
        return RectFloats.radiusX(r) == RectFloats.radiusY(r) && r == rect.topRightRadius
                && r == rect.bottomRightRadius && r == rect.bottomLeftRadius;
    }

    /** The window's size class input: its width and height in dp, from the running configuration. */
    public static WindowSize windowSize(tc1 composer) {
        android.content.res.Configuration configuration = android.content.res.Resources.getSystem().getConfiguration();
        return new WindowSize(configuration.screenWidthDp, configuration.screenHeightDp);
    }

    /**
     * Two panes in columns: with a split, side by side (the first as wide as the split's left edge,
     * a spacer as wide as the split, the second taking the rest); without one, one under the other.
     */
    public static void splitPane(Bounds split, boolean wide, float spacing, ta0 first, ta0 second, tc1 composer, int changed) {
        Modifier base = ModifierCompanion.INSTANCE;
        Object column = ColumnMeasurePolicy.DEFAULT;
        if (split != null) {
            Layouts.start(composer, base, RowPolicies.rowPolicy(EdgeArrangement.START, CacheDefaults2.verticalTop, composer, 0));
            Layouts.start(composer, SizeModifiers.width(base, split.left), column);
            first.d(new Container(), composer, Integer.valueOf(0));
            Layouts.end(composer);
            nr1.d(composer, SizeModifiers.width(base, split.right - split.left + spacing));
            Layouts.start(composer, SizeModifiers.weight(base, 1.0F), column);
            second.d(new Container(), composer, Integer.valueOf(0));
            Layouts.end(composer);
            Layouts.end(composer);
        } else {
            Layouts.start(composer, base, column);
            first.d(new Container(), composer, Integer.valueOf(0));
            nr1.d(composer, SizeModifiers.height(base, spacing));
            second.d(new Container(), composer, Integer.valueOf(0));
            Layouts.end(composer);
        }
    }
}
