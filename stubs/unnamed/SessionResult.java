// Stand-in for Media3's SessionResult under its renamed name: the result code of a session command
// (0 success, negative an error) and when it was made.
package unnamed;

import android.os.SystemClock;

public final class SessionResult {
    public final int resultCode;
    public final long completionTimeMs;

    public SessionResult(int resultCode) {
        this.resultCode = resultCode;
        this.completionTimeMs = SystemClock.elapsedRealtime();
    }
}
