package unnamed;

import java.util.ArrayList;

/**
 * What the automatic quality switching remembers between checks: the recent problems, the last
 * counters seen (-1 before the first), the time of the last switch, an upgrade on probation and
 * the cooldown before the next upgrade, in seconds.
 */
public final class SwitchTracker {
    public final ArrayList samples = new ArrayList();
    public int lastStalls = -1;
    public int lastLags = -1;
    public double lastSwitchTime;
    public Double pendingSince;
    public double cooldownSec = 180.0;
}
