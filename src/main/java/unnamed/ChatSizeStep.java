package unnamed;

import java.util.List;

import kotlin.Unit;

/** The chat size stepper's buttons: kind 10 goes to the next smaller of ChatSizes.steps, 11 to the next larger; the step is kept as the chat size. */
public final class ChatSizeStep implements hb1 {
    public final tq2 scale;
    public final byte kind;

    public ChatSizeStep(tq2 scale, byte kind) {
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        double current = ((Number) this.scale.getValue()).doubleValue();
        List<Double> steps = ChatSizes.steps;
        Double next = null;
        if (this.kind == 10) {
            for (Double step : steps) {
                if (step < current) {
                    next = step;
                }
            }
        } else {
            for (Double step : steps) {
                if (step > current) {
                    next = step;
                    break;
                }
            }
        }
        if (next != null) {
            this.scale.setValue(next);
            SettingsStore.putString("chatSize", next.toString());
        }
        return Unit.INSTANCE;
    }
}
