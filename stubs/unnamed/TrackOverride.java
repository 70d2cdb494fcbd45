// Stand-in for Media3's TrackSelectionOverride under its renamed name: the tracks of one group that
// must be played.
package unnamed;

public final class TrackOverride {
    public final TrackGroupData group;
    public final ImmutableSeq trackIndices;

    public TrackOverride(TrackGroupData group, ImmutableSeq trackIndices) {
        // Media3 refuses an index outside the group.
        for (Object index : trackIndices) {
            int i = (Integer) index;
            if (i < 0 || i >= group.length) {
                throw new IndexOutOfBoundsException();
            }
        }
        this.group = group;
        this.trackIndices = trackIndices;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrackOverride)) return false;
        TrackOverride that = (TrackOverride) other;
        return group == that.group && trackIndices.equals(that.trackIndices);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(group) + 31 * trackIndices.hashCode();
    }
}
