package unnamed;

import com.jalnonex.plus.App;

/** The app's housekeeping, run on demand: the image cache's disk trim (JobConfig kind 4). */
public final class BackgroundWork {
    static final BackgroundWork INSTANCE = new BackgroundWork();

    public static BackgroundWork get() {
        return INSTANCE;
    }

    public final void execute() {
        CoroutineLauncher.launch(App.scope, null, new JobConfig(2, null, (byte) 4), 3);
    }
}
