package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * What closes a sheet, as its content reads it: the screens take it as an Action0, a ContentLambda2,
 * a Callback2 or an hb1, so it is all of them.
 */
public final class SheetDismiss implements Action0, Callback2, hb1 {
    public final Function0 action;

    public SheetDismiss(Function0 action) {
        this.action = action;
    }

    @Override
    public Object invoke() {
        return this.action.invoke();
    }

    /** hb1 runs it as a(). */
    @Override
    public Object a() {
        return invoke();
    }

    /** Action0 and Callback2 both run it as call(): it closes the sheet. */
    @Override
    public Object call() {
        return invoke();
    }
}
