package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.json.JSONObject;

/**
 * Background jobs started by launch, one class for several bodies chosen by kind. Kind 4, started
 * once when ImageCache loads, trims its disk directory: half-written files go, and past 100 MiB the
 * least recently written images go first.
 */
public final class JobConfig extends SuspendLambda implements BinaryFunction {
    static final long DISK_LIMIT_BYTES = 100L * 1024 * 1024;

    public final byte kind;

    public JobConfig(int arity, Continuation completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new JobConfig(this.arity, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((JobConfig) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        switch (this.kind) {
            case 4: {
                File[] files = ((File) ImageCache.cacheDirectory.getValue()).listFiles();
                if (files == null) {
                    return Unit.INSTANCE;
                }
                // Newest first, so the running total passes the limit at the oldest ones.
                Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
                long total = 0;
                for (File file : files) {
                    if (file.getName().endsWith(".tmp")) {
                        file.delete();
                        continue;
                    }
                    total += file.length();
                    if (total > DISK_LIMIT_BYTES) {
                        file.delete();
                    }
                }
                return Unit.INSTANCE;
            }
            case 8:
                // Runs until the app's scope ends: looks over the registry of live players.
                return PlayerSweep.sweepReleasedPlayers(this);
            case 2: {
                // EventTarget.scheduleReconnect: the connection failed soon after it opened, so
                // the plus server's users (Hub) hear it is down until the next hello.
                Hub hub = Hub.get();
                hub.host = "";
                for (Object listener : new java.util.ArrayList<Object>(hub.onState)) {
                    ((kotlin.jvm.functions.Function1) listener).invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // EventTarget's hello: the plus server's users (Hub) hear it is up on this host,
                // and what they queued meanwhile goes out, oldest first.
                EventTarget target = (EventTarget) EventTarget.SHARED_LOGGER.getValue();
                Hub hub = Hub.get();
                hub.host = target.getHost();
                for (Object listener : new java.util.ArrayList<Object>(hub.onState)) {
                    ((kotlin.jvm.functions.Function1) listener).invoke(Boolean.TRUE);
                }
                for (Object listener : new java.util.ArrayList<Object>(hub.onConnected)) {
                    ((kotlin.jvm.functions.Function0) listener).invoke();
                }
                while (true) {
                    JSONObject message;
                    synchronized (hub) {
                        if (hub.outbox.isEmpty()) {
                            break;
                        }
                        message = hub.outbox.remove(0);
                    }
                    target.sendJson(message);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // ShadowChatManager.setShadowSend(true): shadow messages go over the event
                // session, so it is started if it is not running (Retry kind 2 does nothing then).
                EventTarget target = (EventTarget) EventTarget.SHARED_LOGGER.getValue();
                target.handler.post(new Retry(target, (byte) 2));
                return Unit.INSTANCE;
            }
            default:
                // The other kinds' bodies belong to callers not in the build yet.
                throw new IllegalStateException("JobConfig kind " + this.kind + " has no body yet");
        }
    }
}
