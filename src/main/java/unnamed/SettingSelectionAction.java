/*
 * A no-argument action that passes a constant chosen by the mode byte to the callback and returns
 * Unit. Modes 0 to 4 pass a SettingsPage entry and mode 5 passes null. Every other mode passes a
 * Boolean, so one callback can open a page, clear a selection, or set a flag depending on how the
 * action was built.
 */
package unnamed;

import kotlin.Unit;

public final class SettingSelectionAction implements ContentLambda2 {

    public final Callback callback;
    public final byte mode;

    public SettingSelectionAction(Callback callback2, byte b) {
        this.mode = b;
        this.callback = callback2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.callback.invoke(SettingsPage.player);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(SettingsPage.quality);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(SettingsPage.sleep);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(SettingsPage.chat);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(SettingsPage.stats);
                return Unit.INSTANCE;
            case 5:
                // Passes null instead of a page, so the callback must accept a null argument.
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            // Covers mode 14 and every value not matched above, including negative bytes, so an
            // unexpected mode passes FALSE rather than failing.
            default:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
