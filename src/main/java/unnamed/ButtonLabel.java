package unnamed;

import kotlin.Unit;

/**
 * A button's label: the text, translated, in the button's semi-bold style. Composed in the
 * button's row as its content block.
 */
public final class ButtonLabel implements ThreeArgFunction {
    public final String text;

    public ButtonLabel(String text) {
        this.text = text;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Widgets.text(Strings.get(text), Theme.textStyle(14.0f, 600), TextStyle.UNSPECIFIED_COLOR, null, 0f, 1,
                (tc1) composer, 0, 24);
        return Unit.INSTANCE;
    }
}
