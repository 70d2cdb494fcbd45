// Stand-in for Media3's LoadErrorHandlingPolicy.LoadErrorInfo: the error a load failed with (o) and
// how many times in a row it has failed (n), under the names the retry policy reads.
package unnamed;

import java.io.IOException;

public final class LoadErrorInfo {
    public final IOException o;
    public final int n;

    public LoadErrorInfo(IOException error, int errorCount) {
        this.o = error;
        this.n = errorCount;
    }
}
