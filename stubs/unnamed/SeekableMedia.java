// Stand-in for Media3's seekable source side: seeks to a position and takes the clock it reports to.
package unnamed;

public interface SeekableMedia {
    void seekTo(long positionUs);

    void setListener(Clock clock);
}
