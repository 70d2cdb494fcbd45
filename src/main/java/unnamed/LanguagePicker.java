/*
 * Composes a column whose first child is a clickable row with the chosen language's label;
 * clicking it flips a remembered open flag. While the flag is true, each option from
 * buildLanguageOptions follows as a clickable text line that selects its code on the tracker and
 * closes the list.
 */
package unnamed;

/**
 * The stream language picker: the chosen language's label (SwitchingLambda kind 7, "Any
 * language" for none); a tap opens the languages (AppUtils.buildLanguageOptions), and picking one
 * narrows the lists to it.
 */
public final class LanguagePicker {
    private LanguagePicker() {
    }

    public static void button(int changed, Composer composer) {
        composer.startReplaceGroup(-1829311428);
        // The open flag is created on the first pass, which Composer.Empty marks, and remembered
        // after that, so it survives recomposition.
        Object openValue = composer.rememberedValue();
        if (openValue == Composer.Empty) {
            openValue = States.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(openValue);
        }
        MutableValue open = (MutableValue) openValue;
        EventTracker language = (EventTracker) EventTracker.lazyInstance.getValue();
        Layouts.start(composer, ModifierCompanion.INSTANCE,
                new ColumnMeasurePolicy(new ColumnScopeShape(4.0F, true, new Log2((byte) 5)), HorizontalBias.START));
        Modifier label = Interactions.clickable(ModifierCompanion.INSTANCE, false, null, null, () -> {
            open.setValue(!(Boolean) open.getValue());
            return kotlin.Unit.INSTANCE;
        }, 15);
        Layouts.start(composer, label, ColumnMeasurePolicy.DEFAULT);
        new SwitchingLambda(language, (byte) 7).g(composer, 0);
        Layouts.end(composer);
        if ((Boolean) open.getValue()) {
            for (Object item : AppUtils.buildLanguageOptions()) {
                LanguageOption option = (LanguageOption) item;
                Modifier choice = Interactions.clickable(ModifierCompanion.INSTANCE, false, null, null, () -> {
                    // Each lambda captures its own option, so a tap selects that option's code.
                    language.select(option.code);
                    open.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                }, 15);
                Widgets.text(option.label, AppTheme.textStyle(13.0F, 400), Theme.TEXT_PRIMARY, choice, 0.0F, 1, composer, 0, 16);
            }
        }
        // Closes the outer column opened before the label, after the options have been added.
        Layouts.end(composer);
        composer.endReplaceGroup();
    }
}
