package unnamed;

import kotlin.Unit;

/** The label of the button that opens a user's page: (row scope, composer, changed). */
public final class OpenPageLabel implements ThreeArgFunction {
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        if (c.shouldRun(((Integer) changed) & 1, (((Integer) changed) & 17) != 16)) {
            Widgets.text(Localizer.translate("Открыть страницу"), Theme.textStyle(14f, 700), Tone.primary.content, null, 0f, 1,
                    c, 0, 24);
        } else {
            c.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
