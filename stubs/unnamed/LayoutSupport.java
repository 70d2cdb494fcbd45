// Stand-in for Compose layout helpers under the holder the sheets name: padding on each side and
// CompositionLocalProvider of one value; hands on to ComposeUtils.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LayoutSupport {
    private LayoutSupport() {
    }

    /** Modifier.padding(start, top, end, bottom); a set bit of mask leaves that side at 0. */
    public static UiModifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeUtils.paddingEach(modifier, start, top, end, bottom, mask);
    }

    /** CompositionLocalProvider(binding, content). */
    public static void provideLocal(LocalBinding binding, Function2 content, tc1 composer, int changed) {
        ComposeUtils.provideLocal(binding, content, composer, changed);
    }
}
