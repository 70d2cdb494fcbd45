/*
 * Seek map that answers every seek with one point taken from per-track long arrays held in two
 * SparseArrays keyed by track id. getSeekPoints reads both arrays for trackId, picks the floor
 * entry and returns it as both halves of the SeekPoints; the map always reports itself seekable
 * and returns the stored duration.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseSeekMap implements SeekMap {
    public final SparseArray offsetsByTrack;
    public final long durationUs;
    public final long fallbackPositionUs;
    public final int trackId;
    public final SparseArray timesByTrack;

    public SparseSeekMap(SparseArray offsetsByTrack, SparseArray timesByTrack, long durationUs, long fallbackPositionUs, int trackId) {
        this.offsetsByTrack = offsetsByTrack;
        this.timesByTrack = timesByTrack;
        this.durationUs = durationUs;
        this.fallbackPositionUs = fallbackPositionUs;
        this.trackId = trackId;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPoints getSeekPoints(long seekTimeUs) {
        long[] seekOffsets = (long[]) offsetsByTrack.get(trackId);
        long[] seekTimes = (long[]) timesByTrack.get(trackId);
        // If either array for trackId is missing, the first entry of each SparseArray is used
        // instead.
        if (seekOffsets == null || seekTimes == null) {
            seekOffsets = (long[]) offsetsByTrack.get(trackId);
            seekTimes = (long[]) timesByTrack.get(trackId);
            if (seekOffsets == null || seekTimes == null) {
                seekOffsets = (long[]) offsetsByTrack.valueAt(0);
                seekTimes = (long[]) timesByTrack.valueAt(0);
            }
        }
        // An empty array, or a target below the first entry, yields one point built from 0 and
        // fallbackPositionUs.
        if (seekOffsets.length == 0 || seekTimeUs < seekOffsets[0]) {
            SeekPoint seekPoint = new SeekPoint(0L, this.fallbackPositionUs);
            return new SeekPoints(seekPoint, seekPoint);
        }
        // Because the target is at least the first entry, the floor search finds an index; offsets
        // {0, 100, 200} with target 150 give index 1, pairing offsets[1] with times[1].
        int index = Util.binarySearchFloor(seekOffsets, seekTimeUs, true);
        SeekPoint seekPoint = new SeekPoint(seekOffsets[index], seekTimes[index]);
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
