package unnamed;

import java.util.List;

/** The chat text scales the size stepper goes through, smallest first (1.0 is the normal size). */
public final class ChatSizes {
    private ChatSizes() {
    }

    public static final List<Double> steps = java.util.Arrays.asList(0.75, 0.875, 1.0, 1.125, 1.25, 1.375, 1.5);
}
