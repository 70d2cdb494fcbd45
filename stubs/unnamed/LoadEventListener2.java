// Stand-in for Media3's MediaSourceEventListener under a renamed name: what a media source tells of
// each load it finished or failed.
package unnamed;

import java.io.IOException;

public interface LoadEventListener2 {
    void onLoadCompleted(int windowIndex, PeriodId periodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadError(int windowIndex, PeriodId periodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData,
            IOException error, boolean wasCanceled);
}
