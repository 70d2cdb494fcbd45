// Stand-in for Media3's Tracks.Group under its renamed name: one track group of the current item
// and which of its tracks are selected.
package unnamed;

public final class TrackGroupInfo {
    public final TrackGroupData group;
    public final boolean[] selected;

    public TrackGroupInfo(TrackGroupData group) {
        this(group, new boolean[group.length]);
    }

    public TrackGroupInfo(TrackGroupData group, boolean[] selected) {
        this.group = group;
        this.selected = selected;
    }
}
