package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitCallback implements EmojiReadyListener {
    public final ObserverRegistry listener;

    public EmojiInitCallback(EmojiCompatInitializer parent, ObserverRegistry listener) {
        this.listener = listener;
    }

    /**
     * Posts the task to the main looper after a 500 ms delay, then unregisters itself so it fires
     * only once.
     */
    @Override
    public final void onEmojiReady(ObserverOwner emojiCompat) {
        Handler handler = MainHandlers.createAsync(Looper.getMainLooper());
        QueuedTask runnable = new QueuedTask((byte) 1);
        handler.postDelayed(runnable, 500L);
        this.listener.removeObserver(this);
    }
}
