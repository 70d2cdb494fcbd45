/*
 * A value object holding two triples of timeline, window index and period id, together with four
 * position values. equals and hashCode use the same ten fields, so equal snapshots hash alike.
 */
package unnamed;

import java.util.Objects;

public final class SessionSnapshot {
   public final long positionMs;
   public final PlaybackTimeline periodIdA;
   public final int windowIndex;
   public final PeriodId mediaPeriodIdA;
   public final long contentPositionMs;
   public final PlaybackTimeline periodIdB;
   public final int windowIndexB;
   public final PeriodId mediaPeriodIdB;
   public final long adGroupPositionMs;
   public final long contentBufferedMs;

   /**
    * Stores all ten values as given, without checks.
    */
   public SessionSnapshot(long positionMs, PlaybackTimeline periodIdA, int windowIndex, PeriodId mediaPeriodIdA, long contentPositionMs, PlaybackTimeline periodIdB, int windowIndexB, PeriodId mediaPeriodIdB, long adGroupPositionMs, long contentBufferedMs) {
      this.positionMs = positionMs;
      this.periodIdA = periodIdA;
      this.windowIndex = windowIndex;
      this.mediaPeriodIdA = mediaPeriodIdA;
      this.contentPositionMs = contentPositionMs;
      this.periodIdB = periodIdB;
      this.windowIndexB = windowIndexB;
      this.mediaPeriodIdB = mediaPeriodIdB;
      this.adGroupPositionMs = adGroupPositionMs;
      this.contentBufferedMs = contentBufferedMs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      // Only the exact SessionSnapshot class matches.
      if (other != null) {
         Class otherClass = other.getClass();
         Class ownClass = SessionSnapshot.class;
         if (ownClass == otherClass) {
            SessionSnapshot snapshot = (SessionSnapshot)other;
            // Primitives are compared first; periodIdA is compared with its own equals and must be
            // non-null on this snapshot, while the other three objects go through Objects.equals
            // and may be null.
            if (this.positionMs == snapshot.positionMs && this.windowIndex == snapshot.windowIndex && this.contentPositionMs == snapshot.contentPositionMs && this.windowIndexB == snapshot.windowIndexB && this.adGroupPositionMs == snapshot.adGroupPositionMs && this.contentBufferedMs == snapshot.contentBufferedMs && this.periodIdA.equals(snapshot.periodIdA) && Objects.equals(this.mediaPeriodIdA, snapshot.mediaPeriodIdA) && Objects.equals(this.periodIdB, snapshot.periodIdB) && Objects.equals(this.mediaPeriodIdB, snapshot.mediaPeriodIdB)) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Objects.hash boxes the primitives and combines the ten values in this fixed order;
      // changing the order changes hash values but not equality.
      Object[] values = new Object[10];
      Object position = this.positionMs;
      Object windowIndexValue = (Integer)this.windowIndex;
      Object contentPosition = (Long)this.contentPositionMs;
      Object windowIndexBValue = (Integer)this.windowIndexB;
      Object adGroupPosition = (Long)this.adGroupPositionMs;
      Object contentBuffered = (Long)this.contentBufferedMs;
      values[0] = position;
      values[1] = this.periodIdA;
      values[2] = windowIndexValue;
      values[3] = this.mediaPeriodIdA;
      values[4] = contentPosition;
      values[5] = this.periodIdB;
      values[6] = windowIndexBValue;
      values[7] = this.mediaPeriodIdB;
      values[8] = adGroupPosition;
      values[9] = contentBuffered;
      return Objects.hash(values);
   }
}
