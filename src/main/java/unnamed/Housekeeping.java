package unnamed;

import java.io.File;

/** Cleanup the app runs now and then: cached files older than a week go. */
public final class Housekeeping {
    // A week, in ms.
    static final long MAX_AGE_MS = 7L * 24 * 60 * 60 * 1000;

    private Housekeeping() {
    }

    public static void run() {
        File[] files = AppContextProvider.getAppContext().getCacheDir().listFiles();
        if (files == null) {
            return;
        }
        long oldest = System.currentTimeMillis() - MAX_AGE_MS;
        for (File file : files) {
            if (file.isFile() && file.lastModified() < oldest) {
                file.delete();
            }
        }
    }
}
