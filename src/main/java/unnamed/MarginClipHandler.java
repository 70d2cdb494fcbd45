package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Activity-bound work of the screens: the back handlers that overlays (sheets, dialogs, the
 * full-screen player) register ahead of the default back, the view under the current touch
 * gesture, and actions that need an activity, kept until one is there.
 */
public final class MarginClipHandler {
    /** What the current gesture started on; MainActivity clears it when a gesture starts or ends. */
    public static Object touchTarget;
    public static WeakReference activityRef;
    /** Back handlers, newest last; each returns TRUE when it used the press. */
    public static final ArrayList<Function0> backHandlers = new ArrayList<>();
    /** Actions waiting for an activity, in the order they came. */
    public static final ArrayList<Function1> pending = new ArrayList<>();
    public static int pendingCount;

    /** Asks the back handlers, newest first; true as soon as one has used the press. */
    public static boolean handleButtonBackPress() {
        ArrayList<Function0> handlers;
        synchronized (backHandlers) {
            handlers = new ArrayList<>(backHandlers);
        }
        for (int i = handlers.size() - 1; i >= 0; i--) {
            if (Boolean.TRUE.equals(handlers.get(i).invoke())) {
                return true;
            }
        }
        return false;
    }

    public static void addBackHandler(Function0 handler) {
        synchronized (backHandlers) {
            backHandlers.add(handler);
        }
    }

    public static void removeBackHandler(Function0 handler) {
        synchronized (backHandlers) {
            backHandlers.remove(handler);
        }
    }

    /** Runs the action with the activity now, or keeps it for flushPending when there is none. */
    public static void withActivity(Function1 action) {
        Activity activity = activityRef != null ? (Activity) activityRef.get() : null;
        if (activity != null && !activity.isFinishing()) {
            action.invoke(activity);
            return;
        }
        synchronized (pending) {
            pending.add(action);
            pendingCount = pending.size();
        }
    }

    /** Hands the kept actions to the activity now referenced, oldest first. */
    public static void flushPending() {
        Activity activity = activityRef != null ? (Activity) activityRef.get() : null;
        if (activity == null) {
            return;
        }
        ArrayList<Function1> actions;
        synchronized (pending) {
            actions = new ArrayList<>(pending);
            pending.clear();
            pendingCount = 0;
        }
        for (Function1 action : actions) {
            action.invoke(activity);
        }
    }
}
