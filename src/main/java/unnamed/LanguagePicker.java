package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The stream language picker: a label with the chosen language ("All languages" for none); a tap
 * opens the choices, and picking one narrows the lists to it.
 */
public final class LanguagePicker {
    /** Broadcaster language ids offered, "" being every language. */
    public static final List<String> LANGUAGES = Arrays.asList("", "RU", "EN", "UK", "DE", "ES", "FR", "PT", "JA", "KO");

    private LanguagePicker() {
    }

    public static void button(int changed, Composer composer) {
        composer.startReplaceGroup(-1829311428);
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
        Widgets.text(name(language.currentId()), AppTheme.textStyle(12.5F, 600), Theme.ACCENT, label, 0.0F, 1, composer, 0, 16);
        if ((Boolean) open.getValue()) {
            for (String id : LANGUAGES) {
                Modifier choice = Interactions.clickable(ModifierCompanion.INSTANCE, false, null, null, () -> {
                    language.select(id);
                    open.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                }, 15);
                Widgets.text(name(id), AppTheme.textStyle(13.0F, 400), Theme.TEXT_PRIMARY, choice, 0.0F, 1, composer, 0, 16);
            }
        }
        Layouts.end(composer);
        composer.endReplaceGroup();
    }

    static String name(String id) {
        return id.length() == 0 ? Strings.format("\u0412\u0441\u0435 \u044f\u0437\u044b\u043a\u0438") : id;
    }
}
