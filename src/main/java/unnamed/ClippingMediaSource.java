/*
 * Wraps another media source and clips its timeline to a configured start and end in microseconds.
 * Each refreshed timeline goes through updateClipping, which works out the bounds, pushes them to
 * every live ClippingMediaPeriod and publishes a ClippedTimeline. The stored startUs and endUs add
 * the window's default position to the offsets, while the ClippedTimeline receives the offsets
 * themselves. A ClippingException is kept, handed to every live period as its load error, and
 * rethrown by maybeThrowSourceInfoRefreshError. Periods are tracked from createPeriod until
 * releasePeriod, and without dynamic updates the bounds stay fixed while any period is live.
 */
package unnamed;

import java.util.ArrayList;

public final class ClippingMediaSource extends WrappingSource {
  /**
   * Last published clipped timeline; releasePeriod re-runs clipping on the timeline it wraps, and
   * onRelease clears it.
   */
  public ClippedTimeline clippingPeriod;

  /**
   * Once set, later timeline refreshes are ignored until onRelease clears it.
   */
  public ClippingException clippingError;

  /**
   * Absolute start: the window's default position plus the configured offset.
   */
  public long startUs;

  /**
   * Absolute end; Long.MIN_VALUE means the clip has no end.
   */
  public long endUs;

  public final ClippingConfig clippingConfig;
  public final ArrayList<ClippingMediaPeriod> clipMediaPeriods;
  public final PeriodWindow window;

  public ClippingMediaSource(HttpResponse config) {
    super((MediaSourceBase) config.first);
    ClippingConfigBuilder mediaSourceConfig = (ClippingConfigBuilder) config.second;
    clippingConfig = new ClippingConfig(mediaSourceConfig);
    clipMediaPeriods = new ArrayList<>();
    window = new PeriodWindow();
  }

  @Override
  public final void onSourceInfoRefreshed(Timeline timeline) {
    if (clippingError != null) {
      return;
    }
    updateClipping(timeline);
  }

  public final void updateClipping(Timeline timeline) {
    timeline.getWindow(0, window);
    long windowDefaultStartPositionUs = window.defaultPositionUs;
    long startUs;
    long endUs;
    // Bounds are recomputed when no period is live, when no timeline has been published yet, or
    // when dynamic updates are allowed. Otherwise the stored absolute bounds are turned back into
    // offsets, so live periods keep the same clip.
    if (clipMediaPeriods.isEmpty() || clippingPeriod == null || clippingConfig.dynamicUpdates) {
      startUs = clippingConfig.startPositionUs;
      long configEndUs = clippingConfig.endPositionUs;
      endUs = configEndUs;
      // Example: start 2,000,000 with a default position of 1,000,000 becomes 3,000,000.
      if (clippingConfig.relativeToDefaultPosition) {
        long windowDefaultPositionUs = window.defaultPositionUs;
        startUs += windowDefaultPositionUs;
        endUs = endUs != Long.MIN_VALUE ? endUs + windowDefaultPositionUs : endUs;
      }
      this.startUs = windowDefaultStartPositionUs + startUs;
      // A configured end of Long.MIN_VALUE stands for no end and is kept as is rather than
      // shifted.
      this.endUs =
              configEndUs == Long.MIN_VALUE ? Long.MIN_VALUE : (windowDefaultStartPositionUs + endUs);

      int count = clipMediaPeriods.size();
      for (int i = 0; i < count; i++) {
        ClippingMediaPeriod clippingMediaPeriod = clipMediaPeriods.get(i);
        clippingMediaPeriod.startUs = this.startUs;
        clippingMediaPeriod.endUs = this.endUs;
      }
    } else {
      // Keep existing clipping values.
      startUs = this.startUs - windowDefaultStartPositionUs;
      endUs = this.endUs != Long.MIN_VALUE ?
              (this.endUs - windowDefaultStartPositionUs)
              : Long.MIN_VALUE;
    }
    try {
      clippingPeriod = new ClippedTimeline(timeline, startUs, endUs,
              clippingConfig.allowUnseekable);
    } catch (ClippingException e) {
      // The error is also given to each live period, so their loads report it instead of playing
      // an unclipped stream.
      clippingError = e;
      for (int i = 0; i < clipMediaPeriods.size(); i++) {
        clipMediaPeriods.get(i).loadError = clippingError;
      }
      return;
    }
    refreshSourceInfo(clippingPeriod);
  }

  @Override
  public final boolean canUpdateItem(MediaEntry item) {
    MediaSourceBase mediaSource = this.mediaSource;
    // An update is accepted only if the wrapped source accepts it and the item's configuration
    // equals the current item's configuration.
    return mediaSource.canUpdateItem(item) && mediaSource.getItem().configuration.equals(item.configuration);
  }

  @Override
  public final MediaPeriod createPeriod(PeriodId id, BufferAllocator allocator, long startPositionUs) {
    ClippingMediaPeriod mediaPeriod =
            new ClippingMediaPeriod(
                    mediaSource.createPeriod(id, allocator, startPositionUs),
                    !clippingConfig.initialDiscontinuity,
                    startUs,
                    endUs,
                    0);
    clipMediaPeriods.add(mediaPeriod);
    return mediaPeriod;
  }

  @Override
  public final void maybeThrowSourceInfoRefreshError() {
    try {
      ClippingException clippingError = this.clippingError;
      if (clippingError != null) {
        throw clippingError;
      }
      super.maybeThrowSourceInfoRefreshError();
    } catch (Throwable thrown) {
      // sneakyThrow rethrows the caught exception unchanged, checked or not; the throw of its
      // return value is never reached.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void releasePeriod(MediaPeriod mediaPeriod) {
    ArrayList<ClippingMediaPeriod> clipMediaPeriods = this.clipMediaPeriods;
    // Releasing a period that this source did not create fails the state check before the wrapped
    // period is released.
    Preconditions2.checkState(clipMediaPeriods.remove(mediaPeriod));
    MediaPeriod wrappedPeriod = ((ClippingMediaPeriod) mediaPeriod).mediaPeriod;
    mediaSource.releasePeriod(wrappedPeriod);
    // After the last period is released with dynamic updates off, clipping is redone on the latest
    // wrapped timeline, so the bounds can follow it again.
    if (clipMediaPeriods.isEmpty() && !clippingConfig.dynamicUpdates) {
      WrappedTimeline clippedTimeline = this.clippingPeriod;
      updateClipping(clippedTimeline.timeline);
    }
  }

  @Override
  public final void onRelease() {
    super.onRelease();
    clippingError = null;
    clippingPeriod = null;
  }

  @Override
  public final void updateItem(MediaEntry item) {
    mediaSource.updateItem(item);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
