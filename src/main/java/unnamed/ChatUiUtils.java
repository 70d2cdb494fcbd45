package unnamed;

import java.io.File;

/** The file helpers under the name some callers use; State2 holds the bodies. Also a media item's and a slider's composables, and the stream panels' button labels. */
public final class ChatUiUtils {
    public static final ComposableContent LIVE_CONTENT = new ComposableContent("\u0421\u043c\u043e\u0442\u0440\u0435\u0442\u044c");
    public static final ComposableContent OFFLINE_CONTENT = new ComposableContent("\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043a\u0430\u043d\u0430\u043b");
    public static final ComposableContent INFO_TAB_CONTENT = new ComposableContent("\u0418\u043d\u0444\u043e");
    public static final ComposableContent MOD_TAB_CONTENT = new ComposableContent("\u041c\u043e\u0434\u0435\u0440\u0430\u0446\u0438\u044f");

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

    /** A post's preview in a chat card: its thumbnail (when it has one) at 96dp, a tap runs onClick. */
    public static void renderImagePreview(MediaPost post, ContentLambda2 onClick, Composer composer, int changed) {
        String thumbnail = post.getThumbnailUrl();
        if (thumbnail != null) {
            ImageLoader.load(thumbnail, BufferUtil.onClick(SizeModifiers.size(ModifierCompanion.INSTANCE, 96.0F), true, null, null, onClick, 14),
                    composer, 0);
        }
    }

    /** Modifier.offset(x) with y left at 0 (mask bit 2): the content moved right by x dp. */
    public static UiModifier createOffsetDefault(float x, int mask) {
        return Offsets.offset(ModifierCompanion.INSTANCE, density -> Alignment.pack(Math.round(x * Dimens.density()), 0));
    }

    /**
     * SelectionToolbarAndHandles: while show is true and the selection is not collapsed, a handle
     * node at its start and one at its end.
     */
    public static void renderSelectionHandles(TextFieldState manager, boolean show, Composer composer, int changed) {
        long selection = manager.getCurrentValue().selection;
        if (show && (int) (selection >> 32) != (int) selection) {
            composer.startReplaceGroup(-1344558920);
            Layouts.leaf(composer, ModifierCompanion.INSTANCE, EmptyBoxMeasurePolicy.INSTANCE);
            Layouts.leaf(composer, ModifierCompanion.INSTANCE, EmptyBoxMeasurePolicy.INSTANCE);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1344261711);
            composer.end(false);
        }
    }

    /** TextFieldCursorHandle: the handle node under the cursor of a collapsed selection. */
    public static void renderCursor(TextFieldState manager, Composer composer, int changed) {
        long selection = manager.getCurrentValue().selection;
        if ((int) (selection >> 32) == (int) selection) {
            composer.startReplaceGroup(-1829474430);
            Layouts.leaf(composer, ModifierCompanion.INSTANCE, EmptyBoxMeasurePolicy.INSTANCE);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1829398124);
            composer.end(false);
        }
    }

    /**
     * restartInput of a text field: its input session on root starts (again) with value, options
     * and mapping, taking over from the session open before.
     */
    public static void startLayoutPass(LayoutRoot root, LayoutPass pass, EditorValue value, LayoutOptions options, IndexMapper mapping) {
        root.active = pass;
        pass.root = root;
        pass.value = value;
        pass.options = options;
        pass.mapping = mapping;
    }

    /** endInputSession: the field's session closes; its service takes no more input for it. */
    public static void disposeLayout(LayoutPass pass) {
        if (pass.root != null && pass.root.active == pass) {
            pass.root.active = null;
        }
        pass.root = null;
    }
}
