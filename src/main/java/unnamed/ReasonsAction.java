package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The ban sheet's reason button: the chosen reason (reason) moves to the next of the preset
 * reasons (none after the last), the filter shows the presets and the picker is marked open.
 */
public final class ReasonsAction implements ContentLambda2 {
    public final ArrayList reasons;
    public final tq2 filter;
    public final tq2 reason;
    public final tq2 pickerOpen;

    public ReasonsAction(ArrayList reasons, tq2 filter, tq2 reason, tq2 pickerOpen) {
        this.reasons = reasons;
        this.filter = filter;
        this.reason = reason;
        this.pickerOpen = pickerOpen;
    }

    @Override
    public final Object invoke() {
        List presets = this.reasons;
        int index = presets.indexOf(this.reason.getValue());
        this.reason.setValue(index + 1 < presets.size() ? presets.get(index + 1) : "");
        this.filter.setValue(new ArrayList(presets));
        this.pickerOpen.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
