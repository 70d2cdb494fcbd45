package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The bottom sheet: a rounded panel of a given height whose content can close it through LOCAL_DISMISS. */
public final class Sheets {
    /** What closes the sheet the content is in; only a sheet's content has one. */
    public static final StaticLocal LOCAL_DISMISS = new StaticLocal(() -> {
        throw new IllegalStateException("LOCAL_DISMISS read outside a sheet");
    });
    /** The same local under the name other screens read it by. */
    public static final StaticLocal localDismiss = LOCAL_DISMISS;

    private Sheets() {
    }

    /** Shows content, a (composer, changed) block, in a sheet height dp high; onDismiss closes it. */
    public static void show(Action0 onDismiss, float height, Function2 content, UiComposer composer, int changed) {
        composer.startReplace(-1937483602);
        Function2 panel = (inner, innerChanged) -> {
            UiComposer sheetComposer = (UiComposer) inner;
            Modifier chain = iy3.e(Sizing.fillWidth(ModifierCompanion.INSTANCE, 1f), height)
                    .then(new BackgroundElement(Theme.SURFACE, Shapes.rounded(16f), 1f));
            Layouts.start(sheetComposer, chain, ColumnMeasurePolicy.DEFAULT);
            content.invoke(sheetComposer, Integer.valueOf(0));
            Layouts.end(sheetComposer);
            return Unit.INSTANCE;
        };
        CompositionLocalKt.CompositionLocalProvider(LOCAL_DISMISS.provides(new SheetDismiss(onDismiss)).value, Composer.content(panel),
                ((Composer) composer).real, 0);
        composer.end(false);
    }

    /** The same sheet under the name other screens call it by; onDismiss may be any no-argument function. */
    public static void sheet(kotlin.jvm.functions.Function0 onDismiss, float height, Function2 content, UiComposer composer,
            int changed) {
        Action0 dismiss = onDismiss instanceof Action0 ? (Action0) onDismiss : onDismiss::invoke;
        show(dismiss, height, content, composer, changed);
    }
}
