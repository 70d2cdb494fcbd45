// Stand-in for Media3's ExoTrackSelection under its renamed name: the tracks chosen from one group,
// which of them plays, and which are excluded for a while.
package unnamed;

import java.util.List;

public interface v31 {
    /** onPlayWhenReadyChanged. */
    void b(boolean playWhenReady);

    /** isTrackExcluded: whether the selected track at index is excluded at nowMs. */
    boolean c(int index, long nowMs);

    /** enable. */
    void e();

    /** disable. */
    void i();

    /** getTrackGroup. */
    uc4 k();

    /** getIndexInTrackGroup of the selected track at index. */
    int f(int index);

    /** getSelectedIndexInTrackGroup. */
    int j();

    int length();

    /** indexOf a track of the group among the selected ones, -1 when not selected. */
    int u(int indexInTrackGroup);

    /** getFormat of the selected track at index. */
    qa1 d(int index);

    /** getSelectedFormat. */
    qa1 l();

    /** evaluateQueueSize: how many queued chunks to keep. */
    int h(long playbackPositionUs, List queue);

    /** onPlaybackSpeed. */
    void p(float playbackSpeed);

    /** excludeTrack for exclusionDurationMs; false when it would leave no track. */
    boolean o(int index, long exclusionDurationMs);

    /** Clears every exclusion. */
    void s();

    /** getSelectedIndex. */
    int n();
}
