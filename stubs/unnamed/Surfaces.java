// Stand-in for the Compose foundation's BackgroundKt under the holder name the stream panels give
// it: a background by colour or by brush; and BoxWithConstraints (container).
package unnamed;

public final class Surfaces {
    private Surfaces() {
    }

    /** Modifier.background(color). */
    public static UiModifier background(Modifier modifier, long color) {
        return Backgrounds.background(modifier, color);
    }

    /** Modifier.background(brush). */
    public static UiModifier backgroundBrush(Modifier modifier, Brush brush) {
        return ComposeStatics.backgroundBrush(modifier, brush);
    }

    /**
     * BoxWithConstraints(modifier, contentAlignment, content): a box whose content is told the
     * largest width it may take. The stand-in measures nothing, so that is the screen's width (dp).
     */
    public static void container(Modifier modifier, Object contentAlignment, kotlin.jvm.functions.Function3 content, UiComposer composer,
            int changed, int defaults) {
        Layouts.start(composer, modifier, Boxes.measurePolicy(Alignments.TOP_START, false));
        android.util.DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        float widthDp = metrics.widthPixels / metrics.density;
        iq scope = () -> widthDp;
        content.invoke(scope, composer, 0);
        Layouts.end(composer);
    }
}
