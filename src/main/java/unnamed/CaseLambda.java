package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function1;

/**
 * Tests by kind. 7: a badge cache file that was not written for a week, which the cache trim
 * deletes (the files of channels still opened are rewritten each time).
 */
public final class CaseLambda implements Function1 {
    public static final long WEEK_MILLIS = 7L * 86400000L;
    public final byte kind;

    public CaseLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object file) {
        return System.currentTimeMillis() - ((File) file).lastModified() > WEEK_MILLIS;
    }
}
