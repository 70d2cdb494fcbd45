package unnamed;

import kotlin.jvm.functions.Function0;

/** The app's basic widgets (Widgets) under the short name some screens call them by. */
public final class cn2 {
    /** The content colour the composables around hand down (a ColorValue, which is a j80). */
    public static final ShapeHolder a = ComposablesKt.LocalContentColor;

    private cn2() {
    }

    /** Widgets.text. */
    public static void f(String text, ra4 style, long color, Modifier modifier, float letterSpacing, int maxLines,
            tc1 composer, int changed, int defaults) {
        Widgets.text(text, style, color, modifier, letterSpacing, maxLines, composer, changed, defaults);
    }

    /** Widgets.text without a letter spacing (defaults bits 0-3 as text's, bit 4 its maxLines). */
    public static void g(String text, ra4 style, long color, Modifier modifier, int maxLines, UiComposer composer,
            int changed, int defaults) {
        int textDefaults = (defaults & 0xf) | 16 | ((defaults & 16) != 0 ? 32 : 0);
        Widgets.text(text, style, color, modifier, 0f, maxLines, composer, changed, textDefaults);
    }

    /** Widgets.text without a maxLines (defaults bits 0-4 as text's): the warn button's label. */
    public static void b(String text, ra4 style, long color, Modifier modifier, float letterSpacing, tc1 composer,
            int changed, int defaults) {
        Widgets.text(text, style, color, modifier, letterSpacing, 0, composer, changed, (defaults & 0x1f) | 32);
    }

    /** Widgets.button. */
    public static void d(Function0 onClick, Modifier modifier, Tone tone, boolean enabled, boolean fillWidth,
            Dimension height, Object content, tc1 composer, int changed, int defaults) {
        Widgets.button(onClick, modifier, tone, enabled, fillWidth, height, content, composer, changed, defaults);
    }

    /** Widgets.surface. */
    public static UiModifier h(Modifier modifier, Tone tone, float borderWidth, int radius) {
        return Widgets.surface(modifier, tone, borderWidth, radius);
    }
}
