package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The clip viewer over the app while Registry.viewer holds a clip: its card, its broadcast's chat
 * replayed along it, share and copy of its link. The viewer plays while shown; its close or the
 * back key ends it, and its player goes with it.
 */
public final class ClipScreen {
    private ClipScreen() {
    }

    public static void show(DirectSource source, tc1 composer) {
        MutableValue target = Registry.instance().viewer;
        Object remembered = composer.Q();
        if (remembered == Composer.Empty) {
            remembered = new ClipViewer(source);
            composer.n0(remembered);
        }
        ClipViewer viewer = (ClipViewer) remembered;
        TaskScope scope = SharedViews.rememberScope((UiComposer) composer);
        Commons.launchedEffect((Function2) (effectScope, completion) -> viewer.run((Continuation) completion), (UiComposer) composer, viewer);
        Function0 close = () -> {
            target.setValue(null);
            return Unit.INSTANCE;
        };
        BackHandlers.backHandler(true, close, (UiComposer) composer, 0, 0);
        Layouts.start(composer, ComposeStatics.background(SizeKt.FillWholeMaxSize, AppTheme.backgroundColor), ColumnMeasurePolicy.DEFAULT);
        Layouts.start(composer, ModifierCompanion.INSTANCE, RowMeasurePolicy.DEFAULT);
        PlayerOverlayKt.OverlayIconButton("close", 0L, close::invoke, composer, 0);
        String share = Strings.get("\u041f\u043e\u0434\u0435\u043b\u0438\u0442\u044c\u0441\u044f");
        AppTextKt.AppText(share, AppTheme.textStyle(14.0f, 600), AppTheme.h,
                BufferUtil.onClick(ModifierCompanion.INSTANCE, true, share, null, new ClickableAction(source, (byte) 9), 14), 0.0f, 1, composer, 0, 16);
        Clip clip = (Clip) viewer.clip.getValue();
        // The link can be copied once the clip is known; a copy says so for a while.
        composer.e0(clip == null ? -1530764215 : Boolean.TRUE.equals(viewer.copied.getValue()) ? -1530764216 : -1530764217);
        if (clip != null && Boolean.TRUE.equals(viewer.copied.getValue())) {
            AppTextKt.AppText(Strings.get("\u0421\u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u043d"), AppTheme.textStyle(14.0f, 400), AppTheme.labelColor, null, 0.0f, 1, composer, 0, 24);
        } else if (clip != null) {
            PlayerOverlayKt.OverlayIconButton("copy", 0L, new DispatchTask4(clip, scope, viewer.copied, (byte) 7)::invoke, composer, 0);
        }
        composer.r(false);
        Layouts.end(composer);
        composer.e0(clip == null ? -1530764218 : -1530764219);
        if (clip != null) {
            NumberUtils.renderContent(clip, false, ModifierCompanion.INSTANCE, null, null, (Composer) composer, 0);
        }
        composer.r(false);
        new ComposeLambda2(viewer.comments, ModifierCompanion.INSTANCE, (byte) 11).invoke(composer, 0);
        Layouts.end(composer);
    }
}
