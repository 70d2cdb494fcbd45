/*
 * Runs a TaskMethod against a client and routes its results and failures into one ResultSource
 * callback. The constructor rejects methods flagged autoResolve. run calls the method with the
 * client's context and the callback, turns a RemoteException into a Status-based ApiException, and
 * lets DeadObjectException escape to the caller. register records the callback with its flag in
 * the holder's map and queues a cleanup listener on the callback's task to run on the main
 * executor; if the task has already completed, it flushes that queue itself.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.ArrayDeque;
import java.util.Map;

public final class BestEffortWrite extends ApiCall {
    public final ResultSource callback;
    public final TaskMethod method;
    public final DummyHelper features;

    /**
     * A method with autoResolve set never yields an instance: Checks.fail runs, and if it returns,
     * the following throw still aborts construction.
     */
    public BestEffortWrite(TaskMethod method, ResultSource callback, DummyHelper features) {
        super(2);
        this.callback = callback;
        this.method = method;
        this.features = features;

        if (method.autoResolve) {
            Checks.fail("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override
    public boolean requiresAutoResolve(Client client) {
        return this.method.autoResolve;
    }

    @Override
    public Feature[] getRequiredFeatures(Client client) {
        return (Feature[]) method.features;
    }

    @Override
    public void failWithStatus(Status status) {
        // Picks ResolvableApiException when status.o is non-null and a plain ApiException
        // otherwise, then sets it on the callback.
        final ApiException exception = status.o != null
                ? new ResolvableApiException(status)
                : new ApiException(status);

        this.callback.setException(exception);
    }

    @Override
    public void failWithException(RuntimeException exception) {
        this.callback.setException(exception);
    }

    @Override
    public void run(Client client) {
        try {
            final ResultSource callback = this.callback;

            try {
                // keeps the checked RemoteException catch clauses legal
                if (false) {
                    throw (DeadObjectException) null;
                }
                this.method.execute(client.apiClient.context, callback);
            } catch (DeadObjectException deadObject) {
                // DeadObjectException is caught before its supertype RemoteException so it is
                // rethrown instead of being turned into a failed status.
                throw deadObject;
            } catch (RemoteException remote) {
                this.failWithStatus(ApiCall.wrapRemoteException(remote));
            } catch (RuntimeException runtime) {
                // Runtime failures inside the method end up on the callback rather than
                // propagating out of run.
                callback.setException(runtime);
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged, which lets the checked DeadObjectException leave a method that
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void register(DualHolder holder, boolean flag) {
        final ResultSource callback = this.callback;
        final Boolean boxedFlag = flag;
        ((Map) holder.second).put(callback, boxedFlag);
        final TaskImpl task = callback.task;
        final StatusMapCleanup listener = new StatusMapCleanup((byte) 13, holder, callback, false);
        final TaskExecutor executor = TaskExecutors.MAIN;
        final ExecutionTask executionTask = new ExecutionTask(executor, listener);
        final ListenerQueue queueOwner = task.listeners;
        // The deque is created on first use, and both the check and the add happen under the
        // queue's lock so that concurrent registrations share one deque.
        synchronized (queueOwner.lock) {
            ArrayDeque pending = (ArrayDeque) queueOwner.queue;
            if (pending == null) {
                pending = new ArrayDeque();
                queueOwner.queue = pending;
            }

            pending.add(executionTask);
        }

        // Only when the task is already complete does this method notify the listeners itself;
        // otherwise it returns and the new listener stays queued.
        synchronized (task.lock) {
            if (!task.completed) {
                return;
            }
        }

        task.listeners.notifyListeners(task);
    }

    /**
     * The cast is erased, so the original throwable is thrown as is while the compiler sees only a
     * RuntimeException; nothing is ever returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
