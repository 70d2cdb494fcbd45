package unnamed;

import java.util.HashMap;

/** How often each part of the app was opened in this process, by name; made once by its lazy holder. */
public final class UsageTracker {
    public final HashMap<String, Integer> counts = new HashMap<>();
}
