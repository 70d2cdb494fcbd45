// Stand-in for Play services' TaskExecutors: MAIN posts to the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class TaskExecutors {
    public static final TaskExecutor MAIN = new TaskExecutor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private TaskExecutors() {
    }
}
