package unnamed;

import java.io.File;

/** The file helpers under the name some callers use; State2 holds the bodies. Also a media item's and a slider's composables. */
public final class ChatUiUtils {
    public static void writeFileText(File file, String text) {
        State2.writeFileText(file, text);
    }

    public static byte[] readFileBytes(File file) {
        return State2.readFileBytes(file);
    }

    /**
     * One media item: its image (loaded by URL) over its name and caption, in a column that takes
     * the modifier. enabled only changes how a renderer draws the item.
     */
    public static void renderMediaItem(String url, String name, String caption, boolean enabled, Modifier modifier,
            Composer parent, int changed) {
        Composer composer = parent.startRestartGroup(-1254871903);
        if (composer.shouldExecute(changed & 1, true)) {
            Layouts.start(composer, modifier, ColumnKt.columnMeasurePolicy(LayoutHelpers.Top, Alignment.Start, composer, 0));
            ls1.h(url, ModifierCompanion.INSTANCE, composer, 0);
            AppTextKt.AppText(name, AppTheme.textStyle(14.0f, 600), AppTheme.textColor, null, 0.0f, 1, composer, 0, 24);
            AppTextKt.AppText(caption, AppTheme.textStyle(12.0f, 400), AppTheme.labelColor, null, 0.0f, 1, composer, 0, 24);
            Layouts.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        df3 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new MediaItemContent(url, name, caption, enabled, modifier, changed);
        }
    }

    /**
     * A slider at value within 0..maxValue in the given colour; moving it hands the new value to
     * onValueChange. The colour only matters to a renderer.
     */
    public static void renderSlider(float value, float maxValue, long color, Modifier modifier, Callback onValueChange,
            Composer parent, int changed) {
        Composer composer = parent.startRestartGroup(-1992408713);
        if (composer.shouldExecute(changed & 1, true)) {
            Layouts.leaf(composer, modifier.then(new SliderElement(value, maxValue, onValueChange)), SpacerMeasurePolicy.INSTANCE);
        } else {
            composer.skipToGroupEnd();
        }
        df3 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new DrawCallback(value, maxValue, color, modifier, onValueChange, changed);
        }
    }
}
