package unnamed;

import java.util.ArrayList;

/**
 * MirrorController's state for one managed host; times are ClientClock seconds, 0.0 meaning unset.
 */
public final class ChannelState {
    // Until this time the host goes through the mirror first.
    public double stickyUntil;
    // A day-long sticky (second within a day) rather than an hour-long one.
    public boolean hold;
    public double holdUntil;
    // Direct failures since the last direct success.
    public int burstCount;
    // Consecutive direct successes.
    public int errorCount;
    // Last mirror failure and last mirror success.
    public double lastOp;
    public double lastRefresh;
    // Time of the last direct success.
    public double windowStart;
    // Times of recent direct failures.
    public final ArrayList<Double> requests = new ArrayList<>();
    // Times stickies were set, kept for a day.
    public final ArrayList<Double> marks = new ArrayList<>();
    // A direct probe of the host is in flight (RetryLoop sets it, the probe's end clears it).
    public boolean requested;
    // RetryLoop's backoff: when the next direct probe may go out, and the wait that led to it.
    public double nextAllowedAt;
    public double backoff;
}
