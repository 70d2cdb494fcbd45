/*
 * Toggle callback for two slider flags: it writes the new Boolean into the matching ModSliderState
 * field, stores it under its settings key and then signals ModSliderState.f with Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SliderModCallback implements Callback {
    public final byte kind;
    public final ModSliderState settings;

    public SliderModCallback(ModSliderState state, byte kind) {
        this.kind = kind;
        this.settings = state;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ModSliderState state = this.settings;
        // The value must be a non-null Boolean; a null fails on booleanValue() before any state or
        // setting changes.
        Boolean enabled = (Boolean) value;
        // kind 0 stores the delete slider flag, any other kind the ban slider flag
        switch (kind) {
            case 0:
                boolean booleanValue = enabled.booleanValue();
                // The order is state, then stored setting, then the signal on f, so anything
                // triggered by f runs after both writes.
                state.b.setValue(enabled);
                DeferredValue store = SettingsStore.values;
                SettingsStore.put("modSliderDel", booleanValue);
                ModSliderState.f.r(unit);
                return unit;
            default:
                boolean booleanValue2 = enabled.booleanValue();
                state.c.setValue(enabled);
                DeferredValue store2 = SettingsStore.values;
                SettingsStore.put("modSliderBan", booleanValue2);
                ModSliderState.f.r(unit);
                return unit;
        }
    }
}
