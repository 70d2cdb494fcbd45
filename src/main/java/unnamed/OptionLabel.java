package unnamed;

import kotlin.Unit;

/**
 * The label of one segmented button: its value through the label function (seconds or minutes as
 * text).
 */
public final class OptionLabel implements ThreeArgFunction {
    public final Callback label;
    public final int value;

    public OptionLabel(Callback label, int value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            cn2.f((String) this.label.invoke(Integer.valueOf(this.value)), null, 0L, null, 0.0f, 0, composer, 0, 62);
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }
}
