/*
 * Describes a timeline with exactly one window and one period, built from timing values fixed in
 * the constructor. Period lookups return the shared UID object and a period positioned by the
 * negated window offset. getWindow fills the caller's PeriodWindow and can move a dynamic window's
 * default start by a projection. Any index other than 0 is rejected by checkElementIndex against a
 * count of 1.
 */
package unnamed;

import android.net.Uri;

public final class SinglePeriodTimeline extends PlaybackTimeline {

   /**
    * Identity token for the single period; getIndexOfPeriod compares by reference, so only this
    * exact object yields index 0.
    */
   public static final Object UID = new Object();

   public final long startTimeMs;
   public final long windowStartTimeMs;
   public final long epochOffsetMs;
   public final long periodDurationUs;
   public final long windowDurationUs;
   public final long windowOffsetUs;
   public final long defaultStartPositionUs;
   public final boolean seekable;
   public final boolean dynamic;
   public final boolean fixedStartPosition;
   public final Object eventHelper;
   public final MediaEntry mediaEntry;
   public final LiveConfig liveConfig;

   static {
      MediaEntryBuilder builder = new MediaEntryBuilder();
      builder.mediaId = "SinglePeriodTimeline";
      builder.uri = Uri.EMPTY;
      builder.build();
   }

   public SinglePeriodTimeline(long startTimeMs, long windowStartTimeMs, long periodDurationUs, long windowDurationUs, long windowOffsetUs, long defaultStartPositionUs, boolean seekable, boolean dynamic, boolean fixedStartPosition, Object eventHelper, MediaEntry mediaEntry, LiveConfig liveConfig) {
      this.startTimeMs = startTimeMs;
      this.windowStartTimeMs = windowStartTimeMs;
      // The epoch offset is not taken from the arguments; every instance receives this constant.
      this.epochOffsetMs = -9223372036854775807L;
      this.periodDurationUs = periodDurationUs;
      this.windowDurationUs = windowDurationUs;
      this.windowOffsetUs = windowOffsetUs;
      this.defaultStartPositionUs = defaultStartPositionUs;
      this.seekable = seekable;
      this.dynamic = dynamic;
      this.fixedStartPosition = fixedStartPosition;
      this.eventHelper = eventHelper;
      // getClass() throws NullPointerException on a null mediaEntry, so construction fails before
      // the field is set.
      mediaEntry.getClass();
      this.mediaEntry = mediaEntry;
      this.liveConfig = liveConfig;
   }

   @Override
   public final int getIndexOfPeriod(Object uid) {
      return UID != uid ? -1 : 0;
   }

   @Override
   public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
      Preconditions2.checkElementIndex(periodIndex, 1);
      Object uid;
      if (setIds) {
         uid = UID;
      } else {
         uid = null;
      }

      long offsetUs = this.windowOffsetUs;
      AdPlaybackState adLayout = AdPlaybackState.NONE;
      // The uid is null unless setIds is true, and the period starts at the negated window offset:
      // a window offset of 5,000,000 µs gives -5,000,000.
      period.set((Object) null, uid, 0, this.periodDurationUs, -offsetUs, adLayout, false);
      return period;
   }

   @Override
   public final int getPeriodCount() {
      return 1;
   }

   @Override
   public final Object getUidOfPeriod(int periodIndex) {
      Preconditions2.checkElementIndex(periodIndex, 1);
      return UID;
   }

   @Override
   public final PeriodWindow getWindow(int windowIndex, PeriodWindow window, long projectionUs) {
      Preconditions2.checkElementIndex(windowIndex, 1);
      long startPositionUs = this.defaultStartPositionUs;
      boolean isDynamic = this.dynamic;
      // Shift the default start of a dynamic window, unless it would pass the window's end
      if (isDynamic && !this.fixedStartPosition && projectionUs != 0L) {
         long durationUs = this.windowDurationUs;
         if (durationUs != -9223372036854775807L) {
            startPositionUs += projectionUs;
            if (startPositionUs > durationUs) {
               startPositionUs = -9223372036854775807L;
            }
         } else {
            startPositionUs = -9223372036854775807L;
         }
      }

      Object windowUid = PeriodWindow.SINGLE_UID;
      long offsetUs = this.windowOffsetUs;
      window.set(windowUid, this.mediaEntry, this.eventHelper, this.startTimeMs, this.windowStartTimeMs, this.epochOffsetMs, this.seekable, isDynamic, this.liveConfig, startPositionUs, this.windowDurationUs, 0, 0, offsetUs);
      return window;
   }

   @Override
   public final int getWindowCount() {
      return 1;
   }
}
