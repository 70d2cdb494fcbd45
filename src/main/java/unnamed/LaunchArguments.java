package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Arguments the app was started with (the launch intent's string extras). "screen" makes the root
 * show one screen alone instead of the main screen.
 */
public final class LaunchArguments {
    public static final Map<String, String> values = new HashMap<>();

    private LaunchArguments() {
    }
}
