// Stand-in for the renamed DefaultLifecycleObserver of androidx.lifecycle as emoji2 uses it: told
// when the observed lifecycle reaches resume (onResume here named onEmojiReady).
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public interface EmojiReadyListener extends LifecycleEventObserver {
    void onEmojiReady(LifecycleOwner owner);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            onEmojiReady(source);
        }
    }
}
