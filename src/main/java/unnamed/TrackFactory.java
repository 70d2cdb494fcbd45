/*
 * Single-method factory that builds a TrackSelection from a track index, a TrackGroup and an array
 * of track indices.
 */
package unnamed;

public interface TrackFactory {
    TrackSelection createSelection(int trackIndex, TrackGroup group, int[] tracks);
}
