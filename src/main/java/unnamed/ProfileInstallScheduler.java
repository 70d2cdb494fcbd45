/*
 * Frame callback that, whenever doFrame runs, posts a DelayedProfileTask for the stored context to
 * an asynchronous main-looper Handler after a randomized delay.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class ProfileInstallScheduler implements Choreographer.FrameCallback {

    public final Context context;

    public ProfileInstallScheduler(ProfileInstallerInitializer initializer, Context context) {
        this.context = context;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Handler handler = Handler.createAsync(Looper.getMainLooper());
        // Post the task 5 to 6 seconds later.
        int jitter = new Random().nextInt(1000);
        // nextInt(1000) returns 0 to 999, so the delay is 5000 to 5999 ms; a jitter of 250 posts
        // after 5250 ms.
        handler.postDelayed(new DelayedProfileTask(context, (byte) 0), jitter + 5000);
    }
}
