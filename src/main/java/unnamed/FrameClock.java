/*
 * Source of frames that reports a time and a duration and advances with next().
 */
package unnamed;

public interface FrameClock {

    SteeringManifestParser DEFAULT = new SteeringManifestParser((byte) 4);

    public long getTime();

    public long getDuration();

    public boolean next();
}
