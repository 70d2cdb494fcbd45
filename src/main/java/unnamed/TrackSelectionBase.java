package unnamed;

import android.os.SystemClock;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/** Abstract base class for track selection implementations. */
public abstract class TrackSelectionBase implements v31 {

   /**
    * The selected track group.
    */
  public final uc4 trackGroup;

  /** The number of selected tracks within the track group. Always greater than zero. */
  public final int trackCount;

  /** The formats of the selected tracks, sorted with {@link #TRACK_COMPARATOR}. */
  public final qa1[] formats;

  /**
   * Times until which the selected tracks are excluded.
   *
   * <p>Indexed by selected track indices.
   */
  public final long[] excludeUntilMs;
  
  /** The index in the track group of each selected track, indexed by selected track indices. */
  public final int[] indexMap;

  public int hashCodeCache;
  
  public static final TrackComparator TRACK_COMPARATOR = new TrackComparator((byte)2);
   
  /**
   * @param group The track group. Must not be null.
   * @param tracksTmp The indices of the selected tracks within the track group. Must not be
   *     null or empty. May be in any order.
   */
  public TrackSelectionBase(int type, uc4 group, int[] tracksTmp) {
      // Rejects an empty selection. Every index must be valid for group.d, or the copy below
      // throws.
      Preconditions2.checkArgument(tracksTmp.length > 0);
      group.getClass();

      this.trackGroup = group;
      this.trackCount = tracksTmp.length;
      
      formats = new qa1[this.trackCount];
      for (int i = 0; i < tracksTmp.length; i++) {
         final int tmpIndex = tracksTmp[i];
         formats[i] = group.d[tmpIndex];
      }
      
      Comparator comparator = TRACK_COMPARATOR;
      // After sorting, the selected-track order follows TRACK_COMPARATOR, not tracksTmp. indexMap
      // is rebuilt from the sorted formats through group.b.
      Arrays.sort(formats, comparator);
      
      this.indexMap = new int[this.trackCount];
      for (int index = 0; index < this.trackCount; ++index) {
         this.indexMap[index] = group.b(formats[index]);
      }
      excludeUntilMs = new long[this.trackCount];
  }

  @Override
  public final void b(boolean enable) {
  }
  
  @Override
  public final boolean c(int index, long nowMs) {
      // A track is excluded while its deadline lies after nowMs.
      return excludeUntilMs[index] > nowMs;
  }

  @Override
  public void e() {
  }

  @Override
  public void i() {
  }

  @Override
  public final uc4 k() {
    return trackGroup;
  }

  @Override
  public final int f(int index) {
    return indexMap[index];
  }

  @Override
  public final int j() {
    return indexMap[n()];
  }

  @Override
  public final int length() {
    return indexMap.length;
  }

  @Override
  public final int u(int indexInTrackGroup) {
     for (int index = 0; index < trackCount; ++index) {
        if (indexMap[index] == indexInTrackGroup) {
           return index;
        }
     }
     return -1;
  }

  @Override
  public final qa1 d(int index) {
     return formats[index];
  }

  @Override
  public final qa1 l() {
     return formats[n()];
  }

  @Override
  public int h(long playbackPositionUs, List queue) {
    return queue.size();
  }

  @Override
  public void p(float playbackSpeed) {
  }

  @Override
  public final boolean o(int selectedIndex, long exclusionDurationMs) {
      long nowMs = SystemClock.elapsedRealtime();
      boolean canExclude = c(selectedIndex, nowMs);
      // Exclusion is allowed only if this track is already excluded or another track is still
      // usable. For example, with two tracks where track 1 is excluded, excluding track 0 returns
      // false, so the last usable track stays.
      for (int i = 0; i < trackCount && !canExclude; i++) {
         canExclude = (i != selectedIndex) && !c(i, nowMs);
      }
      if (!canExclude) return false;
  
      // Keeps the later deadline, so an exclusion is extended but never shortened.
      excludeUntilMs[selectedIndex] = Math.max(excludeUntilMs[selectedIndex], MathUtil.add(nowMs, exclusionDurationMs));
      return true;
  }

  @Override
  public final void s() {
      Arrays.fill(excludeUntilMs, 0L);
  }
  
  // Object overrides.

  @Override
  public final int hashCode() {
    // 0 means not yet computed, so a hash that really is 0 is recomputed on each call.
    if (hashCodeCache == 0) {
      int result = 31 * System.identityHashCode(trackGroup);
      hashCodeCache = result + Arrays.hashCode(indexMap);
    }
    return hashCodeCache;
  }

  @Override
  public final boolean equals(Object obj) {
      if (this == obj) return true;
      if ((obj == null) || (getClass() != obj.getClass())) return false;
      
      TrackSelectionBase other = (TrackSelectionBase) obj;
      return trackGroup.equals(other.trackGroup)
         && Arrays.equals(indexMap, other.indexMap);
      
  }

}
