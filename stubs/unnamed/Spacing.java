// Stand-in for the Compose foundation's PaddingKt under a readable renamed name (with the $default
// forms the compiled code calls: a set bit of mask puts that side's default, 0 dp, in its place).
package unnamed;

public final class Spacing {
    private Spacing() {
    }

    /** Modifier.padding(all). */
    public static UiModifier paddingAll(Modifier modifier, float all) {
        return modifier.then(new PaddingElement(all, all, all, all, true));
    }

    /** Modifier.padding(horizontal, vertical). */
    public static UiModifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical, true));
    }

    public static UiModifier paddingSymmetricDefault(Modifier modifier, float horizontal, float vertical, int mask) {
        if ((mask & 1) != 0) {
            horizontal = 0f;
        }
        if ((mask & 2) != 0) {
            vertical = 0f;
        }
        return paddingSymmetric(modifier, horizontal, vertical);
    }

    /** Modifier.padding(start, top, end, bottom). */
    public static UiModifier paddingEachDefault(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        if ((mask & 1) != 0) {
            start = 0f;
        }
        if ((mask & 2) != 0) {
            top = 0f;
        }
        if ((mask & 4) != 0) {
            end = 0f;
        }
        if ((mask & 8) != 0) {
            bottom = 0f;
        }
        return modifier.then(new PaddingElement(start, top, end, bottom, true));
    }

    /** A text as the platform's CharSequence (AnnotatedString's text is a String already). */
    public static String asText(CharSequence text) {
        return text.toString();
    }
}
