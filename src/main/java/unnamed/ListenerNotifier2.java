/*
 * Fans session events out to registered listeners. Each notify method walks the shared
 * CopyOnWriteArrayList of ListenerAndHandler entries, wraps the listener and any payload in a task
 * object tagged with a byte code, and passes that task with the entry's own handler to
 * MathUtil.postOrRun. Iteration runs over a snapshot of the list, so listeners added or removed
 * during a call do not affect that call.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerNotifier2 {

    /**
     * Shared with the creator, which owns registration; entries are cast to ListenerAndHandler, so
     * any other element type fails with ClassCastException during a notify.
     */
    public final CopyOnWriteArrayList listeners;
    public final int id;

    public final PeriodId executor;

    public ListenerNotifier2(CopyOnWriteArrayList listeners, int id, PeriodId executor) {
        this.listeners = listeners;
        this.id = id;
        this.executor = executor;
    }

    public final void notifyComplete() {
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ListenerAndHandler entry = (ListenerAndHandler) iterator.next();
            SessionListener listener = entry.listener;
            // notifyStart uses the same ListenerTask class; only this byte, 0 here and 1 there,
            // tells the two apart.
            MathUtil.postOrRun(entry.handler, new ListenerTask(this, listener, (byte) 0));
        }
    }

    public final void notifyError(Exception errorCode2) {
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ListenerAndHandler entry = (ListenerAndHandler) iterator.next();
            SessionListener listener = entry.listener;
            // Errors and results share ListenerValueTask, distinguished by byte 4 here and 5 in
            // notifyResult.
            MathUtil.postOrRun(entry.handler, new ListenerValueTask(this, listener, errorCode2, (byte) 4));
        }
    }

    public final void notifyProgress(int progress) {
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ListenerAndHandler entry = (ListenerAndHandler) iterator.next();
            SessionListener listener = entry.listener;
            MathUtil.postOrRun(entry.handler, new ListenerIntTask(this, listener, progress, (byte) 1));
        }
    }

    public final void notifyStart() {
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ListenerAndHandler entry = (ListenerAndHandler) iterator.next();
            SessionListener listener = entry.listener;
            MathUtil.postOrRun(entry.handler, new ListenerTask(this, listener, (byte) 1));
        }
    }

    public final void notifyResult(SteeringManifestParser steeringManifestParser) {
        Iterator iterator = listeners.iterator();

        while (iterator.hasNext()) {
            ListenerAndHandler entry = (ListenerAndHandler) iterator.next();
            SessionListener listener = entry.listener;

            MathUtil.postOrRun(entry.handler, new ListenerValueTask(this, listener, steeringManifestParser, (byte) 5));
        }
    }

    /** Hands the event to every listener, each through its own handler. */
    public final void onFixPackedFromRoot(EventAction event) {
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ListenerAndHandler entry = (ListenerAndHandler) iterator.next();
            SessionListener listener = entry.listener;
            // The lambda captures this notifier and the listener, so event.apply runs with them
            // whenever postOrRun executes the task.
            MathUtil.postOrRun(entry.handler, () -> event.apply(this, listener));
        }
    }
}
