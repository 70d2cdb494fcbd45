package unnamed;

/**
 * The account section's crash report row (UiKit.countSection), shown while reports of an earlier
 * run wait (CrashReporter.cleanupLock above zero): "Send report" shares them (ActionHandler2 kind 9),
 * "Delete" deletes them (kind 10).
 */
public final class CrashReportSection {
    private CrashReportSection() {
    }

    public static void compose(Composer composer) {
        Layouts.start(composer, ModifierCompanion.INSTANCE, RowMeasurePolicy.DEFAULT);
        ComposablesKt.ToggleButton(new ActionHandler2((byte) 9), null, ColorRole.button, true, false, null,
                NumberUtils.composableLambda(-1219354318, new ActionLabelContent((byte) 18), composer), composer, 0, 50);
        ComposablesKt.ToggleButton(new ActionHandler2((byte) 10), null, ColorRole.danger, true, false, null,
                NumberUtils.composableLambda(-1219354319, new ActionLabelContent((byte) 19), composer), composer, 0, 50);
        Layouts.end(composer);
    }
}
