/*
 * Runs one deferred callback whose kind is picked by the type byte, which also decides how
 * receiver and payload are cast. Connection errors and text events are dropped unless the target
 * id still matches the receiver's current connection id or generation, so events from a superseded
 * connection are ignored. The other kinds report an intent-sender failure as a cancelled activity
 * result, fan an event out to a listener set, relay a finished session future to a remote
 * callback, or parse raw chat lines and update the client's join bookkeeping before passing each
 * message on.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.os.RemoteException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class DispatchTask implements Runnable {
    public final byte type;
    public final int target;
    public final Object receiver;
    public final Object payload;

    public DispatchTask(int target, Object receiver, Serializable payload, byte type) {
        this.type = type;
        this.target = target;
        this.receiver = receiver;
        this.payload = payload;
    }

    public DispatchTask(Object receiver, int target, Object payload, byte type) {
        this.type = type;
        this.receiver = receiver;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds a type 5 task: run() waits on the future and reports its result for sessionId through
     * the controller's callback.
     */
    public DispatchTask(SessionController callback, SessionFuture future, int sessionId) {
        type = 5;
        this.receiver = callback;
        this.payload = future;
        target = sessionId;
    }

    @Override
    public final void run() {
        byte caseId = type;
        Object action = payload;
        Object invocationTarget = receiver;
        int targetId = target;
        // The task type selects how receiver and payload are interpreted.
        switch (caseId) {
            case 0: {
                EventTarget cxt = (EventTarget) invocationTarget;
                Throwable ch = (Throwable) action;
                // A mismatch means the error came from an older connection, so it must not trigger
                // a reconnect of the current one.
                if (targetId == cxt.connectionId) {
                    ch.getMessage();
                    cxt.scheduleReconnect(targetId);
                }
                break;
            }
            case 1: {
                EventTarget cxt = (EventTarget) invocationTarget;
                EventPayload ch = (EventPayload) action;
                // Only text from the current connection is handled; the payload is unwrapped to
                // its text first.
                if (targetId == cxt.connectionId) {
                    cxt.handleMessage(ch.getText());
                }
                break;
            }
            case 2: {
                EventTarget cxt = (EventTarget) invocationTarget;
                String ch = (String) action;
                // Same as the previous case, but the payload is already the message string.
                if (targetId == cxt.connectionId) {
                    cxt.handleMessage(ch);
                }
                break;
            }
            case 3: {
                ResultLauncher cxt = (ResultLauncher) invocationTarget;
                IntentSender.SendIntentException ch = (IntentSender.SendIntentException) action;

                // The failure travels in an intent under the activity-result intent-sender extra
                // and is dispatched to request code targetId with result code 0, which is
                // Activity.RESULT_CANCELED.
                Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                intent.putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", ch);
                cxt.dispatch(targetId, 0, intent);
                break;
            }
            case 4: {
                CopyOnWriteArraySet<ListenerRecord> cxt = (CopyOnWriteArraySet<ListenerRecord>) invocationTarget;
                ListenerNotifier ch = (ListenerNotifier) action;
                // CopyOnWriteArraySet iterates over a snapshot, so listeners added or removed
                // during delivery do not disturb this pass; records marked removed are skipped.
                Iterator<ListenerRecord> iterator = cxt.iterator();
                while (iterator.hasNext()) {
                    ListenerRecord next = iterator.next();
                    if (!next.removed) {
                        // -1 means there is no event code, so only the listener itself is
                        // notified; delivered is set before the notifier runs.
                        if (targetId != -1) {
                            next.callback.onEvent(targetId);
                        }
                        next.delivered = true;
                        ch.deliver(next.listener);
                    }
                }
                break;
            }
            case 6: {
                TwitchChatClient cxt = (TwitchChatClient) invocationTarget;
                Throwable ch = (Throwable) action;
                // Same stale-event check as case 0, keyed on the chat client's generation; this
                // passes false to scheduleReconnect, while a server RECONNECT command passes true.
                if (targetId == cxt.generation) {
                    ch.getMessage();
                    cxt.scheduleReconnect(false);
                }
                break;
            }
            case 5: {
                SessionController cxt = (SessionController) invocationTarget;
                Future future = (SessionFuture) action;
                SessionResult result;
                try {
                    // get() blocks until the future finishes; cancellation maps to result value 1
                    // and other failure or interruption to -1, so the callback still gets a value.
                    result = (SessionResult) future.get();
                    Preconditions2.checkNotNull(result, "SessionResult must not be null");
                } catch (CancellationException e) {
                    ColorMath.logError("MCImplBase", "Session operation cancelled", e);
                    result = new SessionResult(1);
                } catch (ExecutionException | InterruptedException e) {
                    ColorMath.logError("MCImplBase", "Session operation failed", e);
                    result = new SessionResult(-1);
                }
                SessionCallback controllerCallback = cxt.callback;
                // With no callback attached the result is dropped; a RemoteException from the
                // remote end is only logged.
                if (controllerCallback != null) {
                    try {
                        controllerCallback.onResult(cxt.sessionId, targetId, result.getValue());
                    } catch (RemoteException e) {
                        ColorMath.warn("MCImplBase", "Error in sending");
                    }
                }
                break;
            }
            default: {
                TwitchChatClient cxt = (TwitchChatClient) invocationTarget;
                String message = (String) action;
                // Lines from an older generation are ignored entirely, PINGs included.
                if (targetId == cxt.generation) {
                    final Map<String, Integer> localJoinCounts = cxt.joinCounts;
                    final Set<String> localFailedChannels = cxt.failedChannels;
                    final Map<String, Long> localJoinTimes = cxt.joinTimes;
                    final List<String> localJoinQueue = cxt.joinQueue;
                    // One frame may carry several IRC lines separated by CRLF; each is parsed
                    // alone, and lines that parse to null are skipped.
                    Iterator<String> it = StringsKt.split(message, new String[]{"\r\n"}, false, 0).iterator();
                    while (it.hasNext()) {
                        IrcMessage ircMessage = IrcMessageParser.parse((String) it.next());
                        if (ircMessage != null) {
                            switch (ircMessage.command) {
                                case "NOTICE":
                                    // A suspended channel will not join, so its pending join time
                                    // and attempt count are discarded.
                                    if (Intrinsics.areEqual(ircMessage.tags.get("msg-id"), "msg_channel_suspended")) {
                                        String channel = ircMessage.getChannel();
                                        if (channel != null) {
                                            localJoinTimes.remove(channel);
                                            localJoinCounts.remove(channel);
                                        }
                                    }
                                    break;
                                case "PING": {
                                    String trailing = ircMessage.getTrailing();
                                    // The PONG echoes the PING's trailing parameter, falling back
                                    // to the server host name when there is none.
                                    if (trailing == null) trailing = "tmi.twitch.tv";
                                    cxt.sendRaw("PONG :" + trailing);
                                    break;
                                }
                                case "PONG":
                                    // A PONG answers an outstanding ping, so its timestamp is
                                    // cleared.
                                    cxt.pendingPingTime = null;
                                    break;
                                case "RECONNECT":
                                    cxt.scheduleReconnect(true);
                                    break;
                                case "001":
                                    // Welcome message: reset the join bookkeeping and rejoin all channels.
                                    cxt.setState(ConnectionState.CONNECTED);
                                    cxt.reconnectAttempts = 0;
                                    // The queue is rebuilt from pendingChannels and all
                                    // per-channel join state is reset, since joins from an earlier
                                    // session no longer count.
                                    localJoinQueue.clear();
                                    localJoinQueue.addAll(cxt.pendingChannels);
                                    cxt.joinTimestamps.clear();
                                    localJoinTimes.clear();
                                    localJoinCounts.clear();
                                    localFailedChannels.clear();

                                    String priority = cxt.priorityChannel;
                                    // The priority channel moves to the front only if it was
                                    // already queued; e.g. queue [a, b, p] with priority p becomes
                                    // [p, a, b].
                                    if (priority != null && localJoinQueue.remove(priority)) {
                                        localJoinQueue.add(0, priority);
                                    }
                                    cxt.joinChannels();

                                    Handler handler = cxt.handler;
                                    Runnable timeout = cxt.timeoutRunnable;
                                    // Removing any posted timeout first leaves exactly one
                                    // pending, re-armed 5000 ms after this welcome, with
                                    // timeoutMillis recording when.
                                    handler.removeCallbacks(timeout);
                                    cxt.authenticated = true;
                                    cxt.timeoutMillis = System.currentTimeMillis();
                                    handler.postDelayed(timeout, 5000);
                                    break;
                                case "ROOMSTATE": {
                                    String channel = ircMessage.getChannel();
                                    // The channel is added to failedChannels and its attempt count
                                    // dropped when a join was pending or the channel was not yet
                                    // in the set; a repeat for a recorded channel with no pending
                                    // join changes nothing.
                                    if (channel != null && (localJoinTimes.remove(channel) != null || !localFailedChannels.contains(channel))) {
                                        localJoinCounts.remove(channel);
                                        localFailedChannels.add(channel);
                                    }
                                    break;
                                }
                            }
                            // Every parsed line, whatever its command, reaches the listener after
                            // the handling above.
                            MessageListener2 listener = cxt.messageListener;
                            if (listener != null) {
                                listener.onMessage(ircMessage);
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
