package unnamed;

import java.util.HashMap;

/** What the app keeps per channel between its screens, by lower-case login; made once by its lazy holder. */
public final class ChannelStateStore {
    public final HashMap<String, Object> states = new HashMap<>();
}
