// Stand-in for androidx.lifecycle's ProcessLifecycleOwner (lifecycle-process, not on Maven
// Central): the whole app's lifecycle, read from the process's importance when asked: RESUMED while
// an activity of the app is in front, STARTED while one is visible, CREATED otherwise.
package androidx.lifecycle;

import android.app.ActivityManager;
import java.util.ArrayList;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    private final ProcessLifecycle lifecycle = new ProcessLifecycle();

    private ProcessLifecycleOwner() {
    }

    public static LifecycleOwner get() {
        return INSTANCE;
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycle;
    }

    /** The process's lifecycle; observers hear the events up to the state at the time they join. */
    static final class ProcessLifecycle extends Lifecycle {
        private final ArrayList<LifecycleObserver> observers = new ArrayList<>();

        @Override
        public State getCurrentState() {
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            if (info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return State.RESUMED;
            }
            if (info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                return State.STARTED;
            }
            return State.CREATED;
        }

        @Override
        public void addObserver(LifecycleObserver observer) {
            this.observers.add(observer);
            if (observer instanceof LifecycleEventObserver) {
                State target = getCurrentState();
                State state = State.INITIALIZED;
                while (state.compareTo(target) < 0) {
                    Event up = Event.upFrom(state);
                    ((LifecycleEventObserver) observer).onStateChanged(INSTANCE, up);
                    state = up.getTargetState();
                }
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            this.observers.remove(observer);
        }
    }
}
