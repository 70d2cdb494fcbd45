/*
 * Checks that the emoji init callback, on its first ON_RESUME, detaches itself from the lifecycle
 * and then schedules the emoji load on the main looper. The load must reach the loader only once
 * 500 ms of looper time have passed. A list handed to EmojiSupport.init records each load.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidxRulesTest {

    @Test
    public void emojiLoadStartsHalfASecondAfterTheFirstResumeAndTheCallbackLeaves() {
        List<LoaderCallback> loads = new ArrayList<>();
        EmojiSupport.init(loads::add);
        List<LifecycleObserver> removed = new ArrayList<>();
        // The stub lifecycle ignores added observers and records removed ones, so the assertion
        // below can see the callback remove itself. It always reports RESUMED.
        Lifecycle lifecycle = new Lifecycle() {
            @Override public void addObserver(LifecycleObserver observer) { }
            @Override public void removeObserver(LifecycleObserver observer) { removed.add(observer); }
            @Override public State getCurrentState() { return State.RESUMED; }
        };
        EmojiInitCallback callback = new EmojiInitCallback(null, lifecycle);

        callback.onStateChanged(() -> lifecycle, Lifecycle.Event.ON_RESUME);
        assertEquals(Arrays.asList(callback), removed);
        // Idling 499 ms and then 1 ms more pins the delay to exactly 500 ms: no load may come
        // earlier, and one must come at that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(0, loads.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, loads.size());
    }
}
