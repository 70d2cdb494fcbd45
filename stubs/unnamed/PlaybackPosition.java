// Stand-in for Media3's Player.PositionInfo under its renamed name: where playback stood at a
// discontinuity.
package unnamed;

public final class PlaybackPosition {
    public final MediaEntry mediaItem;
    public final int mediaItemIndex;
    public final long positionMs;

    public PlaybackPosition(MediaEntry mediaItem, int mediaItemIndex, long positionMs) {
        this.mediaItem = mediaItem;
        this.mediaItemIndex = mediaItemIndex;
        this.positionMs = positionMs;
    }
}
