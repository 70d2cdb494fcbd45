package unnamed;

import kotlin.Unit;

/** A button's label: its words, localized, in the buttons' text style. */
public final class ComposableContent implements yb1 {
    public final String words;

    public ComposableContent(String words) {
        this.words = words;
    }

    @Override
    public final Object d(Object rowScope, Object composer, Object changed) {
        Widgets.text(Strings.translate(this.words), Theme.textStyle(13.0F, 600), Theme.TEXT_PRIMARY, null, 0.0F, 1, (tc1) composer, 0, 56);
        return Unit.INSTANCE;
    }
}
