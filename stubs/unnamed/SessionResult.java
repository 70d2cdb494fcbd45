// Stand-in for Media3's SessionResult under its renamed name: the result code of a session command
// (0 success, negative an error) and when it was made.
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

public final class SessionResult {
    public final int resultCode;
    public final long completionTimeMs;

    public SessionResult(int resultCode) {
        this.resultCode = resultCode;
        this.completionTimeMs = SystemClock.elapsedRealtime();
    }

    /** Media3's toBundle: the result code and completion time under its field keys "0" and "2". */
    public Bundle getValue() {
        Bundle bundle = new Bundle();
        bundle.putInt("0", resultCode);
        bundle.putLong("2", completionTimeMs);
        return bundle;
    }
}
