package unnamed;

import kotlin.Unit;

/**
 * The click of a choice button in the settings sheets, chosen by kind. Kind 0 picks the button's
 * option: its stored value becomes the selection, so that button shows as the primary one.
 */
public final class ChoiceClick implements ContentLambda2 {
    public final String value;
    public final Lazy selected;
    public final byte kind;

    public ChoiceClick(String value, Lazy selected, byte kind) {
        this.value = value;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            throw new IllegalStateException("ChoiceClick kind " + kind + " has no body");
        }
        selected.setValue(value);
        return Unit.INSTANCE;
    }
}
