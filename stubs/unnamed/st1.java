// Stand-in for the Kotlin runtime's Intrinsics under its obfuscated name: hands on to
// kotlin.jvm.internal.Intrinsics; e is kotlinx.coroutines'
// CompletableDeferred() under the same short name, and h the app's named icon.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class st1 {
    /** Intrinsics.areEqual: null-safe equality. */
    public static boolean n(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** icon(name, size, tint, modifier, contentDescription) with defaults; see CoreUtils.icon. */
    public static void h(String name, float size, long tint, Modifier modifier, String contentDescription,
            tc1 composer, int changed, int defaults) {
        CoreUtils.icon(name, size, tint, modifier, contentDescription, (UiComposer) composer, changed, defaults);
    }

    /** CompletableDeferred(): a new deferred, completed later by whoever holds it. */
    public static z90 e() {
        return new z90(true);
    }

    /** Modifier.focusRequester(requester): ties requester to the node this modifier ends on. */
    public static UiModifier y(hm2 modifier, k81 requester) {
        return modifier.c(new l81(requester));
    }

    /** AnimationState(initialValue, initialVelocity)$default: the mask leaves the frame times at their defaults. */
    public static AnimationState a(float initialValue, float initialVelocity, int mask) {
        return new AnimationState(initialValue, initialVelocity);
    }

    /** Modifier.clipToBounds(): a graphics layer that clips the content to the node, under this obfuscated name too. */
    public static UiModifier r(Modifier modifier) {
        return yh4.D(modifier, (jb1) layer -> {
            ((ViewTransform) layer).clip = true;
            return kotlin.Unit.INSTANCE;
        });
    }
}
