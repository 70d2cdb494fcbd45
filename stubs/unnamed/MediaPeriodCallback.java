// Stand-in for Media3's MediaPeriod.Callback under its renamed name: told when a period is prepared
// and when it wants to load more.
package unnamed;

public interface MediaPeriodCallback {
    void onPrepared(MediaPeriod mediaPeriod);

    void onContinueLoadingRequested(SequenceableLoader source);
}
