// Stand-in for Media3's Tracks.Group under its renamed name: one track group of the current item.
package unnamed;

public final class TrackGroupInfo {
    public final TrackGroupData group;

    public TrackGroupInfo(TrackGroupData group) {
        this.group = group;
    }
}
