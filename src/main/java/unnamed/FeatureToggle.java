package unnamed;

import kotlin.Unit;

/** Sets a settings state to what its control hands over: a switch's value (kinds 9, 10) or the reward picked (kind 2). */
public final class FeatureToggle implements Callback, jb1 {
    public final Lazy state;
    public final byte kind;

    public FeatureToggle(Lazy state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        // The player's switches are kept as settings: the data saver (9), overheating protection (10).
        if (this.kind == 9 || this.kind == 10) {
            SettingsStore.putBoolean(this.kind == 9 ? "dataSaver" : "overheatGuard", (Boolean) value);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object b(Object value) {
        return invoke(value);
    }
}
