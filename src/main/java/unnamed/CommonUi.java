package unnamed;

import kotlin.jvm.functions.Function0;

/** The app's basic widgets (Widgets) under the names the chat settings screens call them by. */
public final class CommonUi {
    private CommonUi() {
    }

    /** Widgets.text. */
    public static void styledText(String text, ra4 style, long color, Modifier modifier, float letterSpacing, int maxLines,
            tc1 composer, int changed, int defaults) {
        // The settings screens hold the composer under its base type; it is the one UiComposer.
        Widgets.text(text, style, color, modifier, letterSpacing, maxLines, (UiComposer) composer, changed, defaults);
    }

    /** Widgets.button. */
    public static void button(Function0 onClick, Modifier modifier, Tone tone, boolean enabled, boolean fillWidth,
            Dimension height, Object content, tc1 composer, int changed, int defaults) {
        Widgets.button(onClick, modifier, tone, enabled, fillWidth, height, content, (UiComposer) composer, changed, defaults);
    }

    /** Widgets.surface: a filled, rounded panel. */
    public static UiModifier card(Modifier modifier, Tone tone, float borderWidth, int radius) {
        return Widgets.surface(modifier, tone, borderWidth, radius);
    }

    /** Widgets.sectionTitle. */
    public static void sectionHeader(String text, tc1 composer, int changed) {
        Widgets.sectionTitle(text, (UiComposer) composer, changed);
    }
}
