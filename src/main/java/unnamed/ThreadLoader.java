/*
 * Collects a room's messages that belong to one reply thread and hands them to the ThreadView,
 * which shows loading meanwhile. It scans a snapshot of the room's list, records each new message
 * by id and passes the batch to addEntries, which skips ids already seen and sorts by time.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A thread's history load (kind 1): the room's lines of the thread (its first message and the
 * replies to it) become entries; loading is set while it runs and the job is cleared at the end.
 */
public final class ThreadLoader extends SuspendLambda implements SuspendFunction {
    public final ThreadView thread;
    public final byte kind;

    public ThreadLoader(ThreadView thread, Continuation completion, byte kind) {
        super(2, completion);
        this.thread = thread;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new ThreadLoader(this.thread, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ThreadLoader) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        ThreadView thread = this.thread;
        thread.loading.setValue(Boolean.TRUE);
        try {
            ArrayList<ThreadEntry> found = new ArrayList<>();
            ArrayList<ChatMessage> messages;
            // Copying under the list's lock means the loop itself never holds the lock.
            synchronized (thread.source.messages) {
                messages = new ArrayList<>(thread.source.messages);
            }
            for (ChatMessage item : messages) {
                // A message is keyed by its msgId when present, else by its id. The thread's root
                // matches by that key, replies by their threadId.
                String id = item.msgId() != null ? item.msgId() : item.id;
                boolean inThread = thread.threadId.equals(item.threadId()) || thread.threadId.equals(id);
                MessageBody body = item.body();
                if (inThread && body != null && !thread.seenIds.contains(id)) {
                    thread.messagesById.put(id, item);
                    found.add(new ThreadEntry(id, item.login, body, item.parentId(), item.timestamp, 32));
                }
            }
            thread.addEntries(found);
        } finally {
            thread.loading.setValue(Boolean.FALSE);
            thread.loadJob = null;
        }
        return Unit.INSTANCE;
    }
}
