// Stand-in for Media3's session event listener as ListenerNotifier2 calls it: each callback gets
// the window index and media period the event is about.
package unnamed;

public interface SessionListener {
    void onSessionStart(int windowIndex, PeriodId periodId);

    void onSessionProgress(int windowIndex, PeriodId periodId, int progress);

    void onSessionComplete(int windowIndex, PeriodId periodId);

    void onSessionError(int windowIndex, PeriodId periodId, Exception error);

    void onSessionResult(int windowIndex, PeriodId periodId, SteeringManifestParser result);
}
