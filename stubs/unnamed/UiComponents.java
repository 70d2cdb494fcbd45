// Stand-in for the Compose UI pieces the shared-bans card calls under these names: text
// (Widgets.text), a filled button (Widgets.button) and a text of styled runs.
package unnamed;

public final class UiComponents {
    private UiComponents() {
    }

    public static void BasicText(String text, ra4 style, long color, Modifier modifier, float letterSpacing, int maxLines,
            Composer composer, int changed, int defaults) {
        Widgets.text(text, style, color, modifier, letterSpacing, maxLines, composer, changed, defaults);
    }

    public static void ToggleButton(ContentLambda2 onClick, Modifier modifier, Tone tone, boolean enabled, boolean fillWidth,
            Dimension height, Object content, Composer composer, int changed, int defaults) {
        Widgets.button(onClick, modifier, tone, enabled, fillWidth, height, content, composer, changed, defaults);
    }

    /** Text of styled runs (an AnnotatedString) in a style and colour. */
    public static void AnimatedIcon(AnnotatedString text, ra4 style, long color, Modifier modifier, int maxLines,
            Composer composer, int changed, int defaults) {
        Widgets.styledText(text, style, color, modifier, maxLines, composer, changed, defaults);
    }
}
