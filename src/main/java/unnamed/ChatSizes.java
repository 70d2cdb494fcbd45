package unnamed;

import java.util.List;

/** The chat text scales the size stepper goes through, smallest first (1.0 is the normal size). */
public final class ChatSizes {
    private ChatSizes() {
    }

    public static final List<Double> steps = java.util.Arrays.asList(0.75, 0.875, 1.0, 1.125, 1.25, 1.375, 1.5);

    /** The step chosen in the settings, kept as "chatSize" (1 until one is chosen): the chat's lines are drawn at it. */
    public static float scale() {
        return Float.parseFloat(SettingsStore.preferences().getString("chatSize", "1.0"));
    }
}
