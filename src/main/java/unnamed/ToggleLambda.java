package unnamed;

import kotlin.Unit;

/** A chat row's long press: opens the row's menu, for rows that have one (plain and /me messages). */
public final class ToggleLambda implements ContentLambda2 {
    public final boolean hasMenu;
    public final MutableValue menuVisible;
    public final byte kind;

    public ToggleLambda(boolean hasMenu, MutableValue menuVisible, byte kind) {
        this.hasMenu = hasMenu;
        this.menuVisible = menuVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (hasMenu) {
            menuVisible.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
