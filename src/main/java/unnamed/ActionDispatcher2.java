package unnamed;

import kotlin.Unit;

public final class ActionDispatcher2 implements Callback {
    public final byte kind;
    public final PointerTracker target;

    public ActionDispatcher2(PointerTracker target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object accept(Object item) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PointerTracker target = this.target;
        // Kind 0 starts tracking at the LongValue with zeroDp. Every other kind moves by the
        // presenter's offset, with false passed, and then consumes the presenter.
        switch (kind) {
            case 0:
                target.begin(((LongValue) item).value, TwitchApi.zeroDp);
                return unit;
            case 1: {
                Presenter presenter = (Presenter) item;
                target.move(UiUtilsKt.getOffsetOrZero(presenter, false));
                presenter.consume();
                return unit;
            }
            default: {
                Presenter presenter = (Presenter) item;
                target.move(UiUtilsKt.getOffsetOrZero(presenter, false));
                presenter.consume();
                return unit;
            }
        }
    }
}
