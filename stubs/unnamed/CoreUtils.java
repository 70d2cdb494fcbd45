// Stand-in for renamed helpers of the Kotlin runtime (Intrinsics.areEqual) and of kotlinx.coroutines
// (resumeCancellableWith), handing on to them, the app's named icon, and BundleCompat.getParcelable.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class CoreUtils {
    private CoreUtils() {
    }

    /** Kotlin's ==: both null, or equals. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Resumes the (intercepted) continuation with value through its dispatcher, unless its job was
     * cancelled meanwhile, in which case it resumes with the cancellation.
     */
    public static void resumeCancellable(Continuation continuation, Object value) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, value);
    }

    /**
     * The app's named icon, size dp square, tinted; icon(name, size, tint, modifier, contentDescription)
     * with defaults: bit 8 of defaults leaves the modifier out.
     */
    public static void icon(String name, float size, long tint, Modifier modifier, String contentDescription,
            UiComposer composer, int changed, int defaults) {
        if ((defaults & 8) != 0 || modifier == null) {
            modifier = ModifierCompanion.INSTANCE;
        }
        Modifier chain = modifier.then(new SizeElement(size, size, size, size, true)).then(new IconElement(name, tint));
        BoxLayouts.emptyBox(chain, composer, 0);
    }

    /** BundleCompat.getParcelable(bundle, key): the Parcelable kept under key, or null. */
    public static android.os.Parcelable readParcelable(String key, android.os.Bundle bundle) {
        return bundle.getParcelable(key);
    }
}
