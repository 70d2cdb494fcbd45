// Stand-in for Media3's AudioTimestampPoller: polls an audio track's timestamps through its holder.
package unnamed;

public final class TimestampPoller {
    public final TimestampHolder holder = new TimestampHolder();
}
