/*
 * Immutable snapshot of playback and network figures, compared, hashed and printed field by field.
 * Constructor parameters fill fields by position under different names, e.g. frozen sets playing
 * and isLive sets catchingUp, so callers must follow parameter order, not names. The hash and the
 * printed form reserve a slot for a debug entry that has no field and plays no part in equality.
 */
package unnamed;

import kotlin.Pair;

public final class StreamStats
{
    public final Double latency;
    public final double target;
    public final double buffer;
    public final Double delivery;
    public final float rate;
    public final Pair size;
    public final int stalls;
    public final int segments;
    public final boolean playing;
    public final boolean catchingUp;
    public final String reason;
    public final String note;
    public final double streamDelay;
    public final double clockSkew;
    public final int lags;
    public final Long netBps;
    public final Double netRatio;

    /**
     * The positional mapping continues: wantedLatency fills latency, consensusLatency target,
     * seekOffset buffer, lastRefreshAhead delivery, refreshInterval rate and skew size. Then
     * failedRefreshes fills segments, wakeLockHeld reason, liveStateLabel note, replayBuffer
     * streamDelay, playerLatencyDelta clockSkew, prefetch lags, bufferHealth netBps and bitrateBps
     * netRatio.
     */
    public StreamStats(
        Double wantedLatency,
        double consensusLatency,
        double seekOffset,
        Double lastRefreshAhead,
        float refreshInterval,
        Pair skew,
        int stalls,
        int failedRefreshes,
        boolean frozen,
        boolean isLive,
        String wakeLockHeld,
        String liveStateLabel,
        double replayBuffer,
        double playerLatencyDelta,
        int prefetch,
        Long bufferHealth,
        Double bitrateBps)
    {
        // note is the one reference checked for null up front. hashCode relies on this, calling
        // note.hashCode() with no guard, while every other nullable field hashes as 0 when null.
        liveStateLabel.getClass();
        this.latency = wantedLatency;
        this.target = consensusLatency;
        this.buffer = seekOffset;
        this.delivery = lastRefreshAhead;
        this.rate = refreshInterval;
        this.size = skew;
        this.stalls = stalls;
        this.segments = failedRefreshes;
        this.playing = frozen;
        this.catchingUp = isLive;
        this.reason = wakeLockHeld;
        this.note = liveStateLabel;
        this.streamDelay = replayBuffer;
        this.clockSkew = playerLatencyDelta;
        this.lags = prefetch;
        this.netBps = bufferHealth;
        this.netRatio = bitrateBps;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof StreamStats))
        {
            return false;
        }
        StreamStats other2 = (StreamStats) other;
        if (!st1.n(this.latency, other2.latency))
        {
            return false;
        }
        // Doubles and floats are compared with Double.compare and Float.compare, so NaN equals NaN
        // and 0.0 differs from -0.0. This matches the Double.hashCode and Float.hashCode used in
        // hashCode, which keeps equal objects hashing alike.
        if (Double.compare(this.target, other2.target) != 0)
        {
            return false;
        }
        if (Double.compare(this.buffer, other2.buffer) != 0)
        {
            return false;
        }
        if (!st1.n(this.delivery, other2.delivery))
        {
            return false;
        }
        if (Float.compare(this.rate, other2.rate) != 0)
        {
            return false;
        }
        if (!st1.n(this.size, other2.size))
        {
            return false;
        }
        if (this.stalls != other2.stalls)
        {
            return false;
        }
        if (this.segments != other2.segments)
        {
            return false;
        }
        if (this.playing != other2.playing)
        {
            return false;
        }
        if (this.catchingUp != other2.catchingUp)
        {
            return false;
        }
        if (!st1.n(this.reason, other2.reason))
        {
            return false;
        }
        if (!st1.n(this.note, other2.note))
        {
            return false;
        }
        if (Double.compare(this.streamDelay, other2.streamDelay) != 0)
        {
            return false;
        }
        if (Double.compare(this.clockSkew, other2.clockSkew) != 0)
        {
            return false;
        }
        if (this.lags != other2.lags)
        {
            return false;
        }
        if (!st1.n(this.netBps, other2.netBps))
        {
            return false;
        }
        return st1.n(this.netRatio, other2.netRatio);
    }

    @Override
    public int hashCode()
    {
        Double d = this.latency;
        // The hash is a multiply-by-31 chain in field order. With latency null and target 0.0, the
        // first steps give 0 * 31 + Double.hashCode(0.0) = 0, which is multiplied by 31 again
        // before buffer is added.
        int result = (d == null ? 0 : d.hashCode()) * 31;
        result += Double.hashCode(this.target);
        result = result * 31;
        result += Double.hashCode(this.buffer);
        result = result * 31;
        d = this.delivery;
        result += d == null ? 0 : d.hashCode();
        // Multiplying and adding in one step here gives the same value as the two-step form used
        // for the other fields.
        result = result * 31 + Float.hashCode(this.rate);
        result = result * 31;
        result += this.size == null ? 0 : this.size.hashCode();
        result = result * 31;
        result += Integer.hashCode(this.stalls);
        result = result * 31;
        result += Integer.hashCode(this.segments);
        result = result * 31;
        result += Boolean.hashCode(this.playing);
        result = result * 31;
        result += Boolean.hashCode(this.catchingUp);
        result = result * 31;
        result += this.reason == null ? 0 : this.reason.hashCode();
        result = result * 31;
        result += this.note.hashCode();
        // the always-empty debug entry adds a further factor of 31
        result = result * 961;
        result += Double.hashCode(this.streamDelay);
        result = result * 31;
        result += Double.hashCode(this.clockSkew);
        result = result * 31;
        result += Integer.hashCode(this.lags);
        result = result * 31;
        result += this.netBps == null ? 0 : this.netBps.hashCode();
        result = result * 31;
        d = this.netRatio;
        result += d == null ? 0 : d.hashCode();
        return result;
    }

    @Override
    public String toString()
    {
        StringBuilder leaf = new StringBuilder("Stats(latency=");
        leaf.append(this.latency);
        leaf.append(", target=").append(this.target);
        leaf.append(", buffer=").append(this.buffer);
        leaf.append(", delivery=").append(this.delivery);
        leaf.append(", rate=").append(this.rate);
        leaf.append(", size=").append(this.size);
        leaf.append(", stalls=").append(this.stalls);
        leaf.append(", segments=").append(this.segments);
        leaf.append(", playing=").append(this.playing);
        leaf.append(", catchingUp=").append(this.catchingUp);
        leaf.append(", reason=").append(this.reason);
        leaf.append(", note=").append(this.note);
        // debug= is printed with no value, between note and streamDelay, mirroring the extra
        // factor in hashCode.
        leaf.append(", debug=");
        leaf.append(", streamDelay=").append(this.streamDelay);
        leaf.append(", clockSkew=").append(this.clockSkew);
        leaf.append(", lags=").append(this.lags);
        leaf.append(", netBps=").append(this.netBps);
        leaf.append(", netRatio=").append(this.netRatio);
        leaf.append(")");
        return leaf.toString();
    }
}
