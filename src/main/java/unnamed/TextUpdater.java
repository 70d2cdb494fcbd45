package unnamed;

import kotlin.Unit;

/** An input's onValueChange: stores the text typed in its state (kind 16 is the reply input's). */
public final class TextUpdater implements jb1 {
    public final tq2 state;
    public final byte kind;

    public TextUpdater(tq2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b(Object text) {
        state.setValue(text);
        return Unit.INSTANCE;
    }
}
