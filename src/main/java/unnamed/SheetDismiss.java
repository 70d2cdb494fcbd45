package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * What closes a sheet, as its content reads it: the screens take it as an Action0, a ContentLambda2
 * or a Callback2, so it is all three.
 */
public final class SheetDismiss implements Action0, Callback2 {
    public final Function0 action;

    public SheetDismiss(Function0 action) {
        this.action = action;
    }

    @Override
    public Object invoke() {
        return this.action.invoke();
    }

    /** Action0 and Callback2 both run it as call(): it closes the sheet. */
    @Override
    public Object call() {
        return invoke();
    }
}
