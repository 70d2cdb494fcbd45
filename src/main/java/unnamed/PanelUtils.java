package unnamed;

/** A side panel over a screen. */
public final class PanelUtils {
    private PanelUtils() {
    }

    /**
     * While visible and the screen's lifecycle is not destroyed: the model's title and a close mark
     * whose tap hands the model to onClose.
     */
    public static void panel(Boolean visible, ViewModelHolder lifecycle, PanelModel model, Callback onClose, Composer composer, int changed) {
        composer.e0(-518223094);
        if (visible && lifecycle.state != LifecycleState.DESTROYED) {
            Layouts.start(composer, Widgets.surface(ModifierCompanion.INSTANCE, Tone.field, 0.0f, 12), RowMeasurePolicy.DEFAULT);
            Widgets.text(model.title, Theme.textStyle(15.0f, 600), Theme.TEXT_PRIMARY, null, 0.0f, 1, composer, 0, 56);
            Modifier close = Clickables.clickable(ModifierCompanion.INSTANCE, true, null, null, () -> onClose.invoke(model), 0);
            Widgets.text("\u2715", Theme.textStyle(15.0f, 500), Theme.TEXT_SECONDARY, close, 0.0f, 1, composer, 0, 48);
            Layouts.end(composer);
        }
        composer.r(false);
    }
}
