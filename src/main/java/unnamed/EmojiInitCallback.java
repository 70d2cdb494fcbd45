/*
 * Once emoji support reports ready, posts EmojiLoadTask to the main looper after a 500 ms delay
 * and then removes itself from the lifecycle, so it fires once.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class EmojiInitCallback implements EmojiReadyListener {
    public final Lifecycle listener;

    public EmojiInitCallback(EmojiCompatInitializer parent, Lifecycle listener) {
        this.listener = listener;
    }

    @Override
    public final void onEmojiReady(LifecycleOwner emojiCompat) {
        Handler handler = MainThreadHandlers.createAsyncHandler(Looper.getMainLooper());
        EmojiLoadTask runnable = new EmojiLoadTask();
        handler.postDelayed(runnable, 500L);
        this.listener.removeObserver(this);
    }
}
