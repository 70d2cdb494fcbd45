// Stand-in for Media3's SeekMap under its renamed name: where in a stream a seek to a time lands.
package unnamed;

public interface SeekMap {
    boolean isSeekable();

    SeekPoints getSeekPoints(long timeUs);

    long getDurationUs();
}
