// Stand-in for androidx.tracing's TraceApi helpers: the platform's hidden Trace.isTagEnabled,
// looked up once (null where the platform has none).
package unnamed;

import android.os.Trace;

import java.lang.reflect.Method;

public final class TraceHelper {
    public static final Method isEnabledMethod = find();

    private TraceHelper() {
    }

    private static Method find() {
        try {
            return Trace.class.getMethod("isTagEnabled", long.class);
        } catch (Throwable e) {
            return null;
        }
    }
}
