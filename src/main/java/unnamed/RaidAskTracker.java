package unnamed;

import java.util.HashSet;

/**
 * Which raids were already reported: the last "source>target" key with when it was sent, and the
 * source channels whose follow-up already started. One tracker serves the whole app.
 */
public final class RaidAskTracker {
    public static final MutableValue state = new MutableValue(new RaidAskTracker());

    public s03 lastAsk = new s03("", 0L);
    public final HashSet<String> askedSources = new HashSet<>();
}
