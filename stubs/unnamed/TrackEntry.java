// Stand-in for Media3 UI's PlayerControlView.TrackInformation under its renamed name: one track of
// a group as a settings list shows it, with its display name.
package unnamed;

public final class TrackEntry {
    public final TrackGroupInfo group;
    public final int trackIndex;
    public final String name;

    public TrackEntry(TrackGroupInfo group, int trackIndex, String name) {
        this.group = group;
        this.trackIndex = trackIndex;
        this.name = name;
    }
}
