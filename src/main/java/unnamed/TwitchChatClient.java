/*
 * Keeps one chat WebSocket connection with reconnect backoff and rate-limited channel joins,
 * running delayed work on its own HandlerThread. connect and scheduleReconnect both increment
 * generation and close any open socket. New socket listeners and timeout tasks are created with
 * the generation current at that moment. Channels wait in joinQueue and are sent by joinChannels
 * in JOIN batches, whose size is limited by how many join timestamps are still recorded, and a
 * delayed task retries the rest. State changes go through setState, which notifies stateListener
 * only when the state differs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class TwitchChatClient {
    public final Handler handler;
    public Socket2 socket;
    public MessageListener2 stateListener;
    public MessageListener2 messageListener;
    public String username;
    public String oauthToken;
    public int generation;

    public ConnectionState state;
    public boolean authenticated;
    public int reconnectAttempts;

    public long timeoutMillis;
    public Long pendingPingTime;

    public String priorityChannel;
    /**
     * A queued channel is joined only while it is in this set, and reconnects do not clear it.
     */
    public final LinkedHashSet pendingChannels;
    public final ArrayList joinQueue;
    /**
     * Holds one entry per channel sent, containing the send time, and its size counts against the
     * join budget.
     */
    public final ArrayList joinTimestamps;
    public final HashMap joinTimes;
    public final HashMap joinCounts;
    public boolean joinScheduled;
    public boolean joinPending;
    public final HashSet failedChannels;

    public final ReconnectTask joinRunnable;
    public final ReconnectTask timeoutRunnable;

    public TwitchChatClient() {
        final HandlerThread handlerThread = new HandlerThread("c7.twitchchat");
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
        this.pendingChannels = new LinkedHashSet();
        this.joinQueue = new ArrayList();
        this.joinTimestamps = new ArrayList();
        this.joinTimes = new HashMap();
        this.joinCounts = new HashMap();
        this.failedChannels = new HashSet();
        this.state = InitialStates.INITIAL;

        this.joinRunnable = new ReconnectTask(this, (byte) 0);
        this.timeoutRunnable = new ReconnectTask(this, (byte) 1);
    }

    public final void connect() {
        // Incrementing first means the listener and the timeout task below carry the new
        // generation.
        this.generation++;
        final Socket2 socket = this.socket;
        if (socket != null) {
            // 1001 is the WebSocket going-away close code.
            socket.close(null, 1001);
        }
        this.setState(ConnectingStates.CONNECTING);
        final int generation = this.generation;
        final IoDispatcher connector = HttpClientCalls.getShared(HttpClient.INSTANCE);
        final RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.url("wss://irc-ws.chat.twitch.tv:443");
        this.socket = connector.openSocket(new HttpRequest(requestBuilder), new SocketListener(this, generation));
        // A connect timeout task for this generation runs after 10 seconds.
        this.handler.postDelayed(new ConnectTimeoutTask(generation, this, (byte) 1), 10000L);
    }

    public final void joinChannels() {
        // Joins are sent only while the client is connected, and queued channels wait otherwise.
        if (!this.state.equals(ConnectedStates.CONNECTED)) {
            return;
        }
        final long currentTimeMillis = System.currentTimeMillis();
        ListUtils2.removeIf(this.joinTimestamps, new TimestampEntry(currentTimeMillis, (byte) 6));
        final ArrayList channelsToJoin = new ArrayList();
        while (!this.joinQueue.isEmpty()) {
            final String channel = (String) this.joinQueue.get(0);
            // Budget example: with 10 recorded timestamps, two regular channels fit (10 and 11 are
            // below 12), and the third stops the loop.
            final int size = this.joinTimestamps.size();
            // The priority channel may use a larger share of the join budget.
            if (channelsToJoin.size() + size >= (channel.equals(this.priorityChannel) ? 15 : 12)) {
                break;
            }
            // A channel within budget is removed from the queue, but it is dropped without joining
            // if it is no longer pending.
            this.joinQueue.remove(0);
            if (this.pendingChannels.contains(channel)) {
                channelsToJoin.add(channel);
            }
        }
        if (!channelsToJoin.isEmpty()) {
            ArrayList validChannels = new ArrayList();
            final int count = channelsToJoin.size();
            int position = 0;
            while (position < count) {
                final Object channel = channelsToJoin.get(position);
                position++;
                // Null entries are filtered out, and an empty result sends no JOIN.
                if (!Intrinsics.areEqual((String) channel, null)) {
                    validChannels.add(channel);
                }
            }
            if (validChannels.isEmpty()) {
                validChannels = null;
            }
            if (validChannels != null) {
                this.sendRaw("JOIN " + ListUtils.joinToString(validChannels, ",", null, null, new ByteMapper((byte) 5), 30));
            }
            // Every taken channel adds a timestamp and bumps its entries in joinTimes and
            // joinCounts, all using the same send time.
            final int joinedCount = channelsToJoin.size();
            for (int index = 0; index < joinedCount; ++index) {
                this.joinTimestamps.add(currentTimeMillis);
            }
            final Iterator iterator = channelsToJoin.iterator();
            while (iterator.hasNext()) {
                final String key = (String) iterator.next();
                this.joinTimes.put(key, currentTimeMillis);
                final HashMap joinCounts = this.joinCounts;
                final Integer previousCount = (Integer) joinCounts.get(key);
                int intValue;
                if (previousCount != null) {
                    intValue = previousCount;
                }
                else {
                    intValue = 0;
                }
                joinCounts.put(key, intValue + 1);
            }
            // joinRunnable is posted 2 seconds after a batch, and at most once while joinPending
            // is set.
            if (!this.joinPending && !this.joinTimes.isEmpty()) {
                this.joinPending = true;
                this.handler.postDelayed(this.joinRunnable, 2000L);
            }
        }
        // When channels remain, one delayed retry is posted 10600 ms after the first recorded
        // timestamp, but at least 500 ms from now. For example, a first timestamp from 4000 ms ago
        // gives a delay of 6600 ms.
        if (!this.joinQueue.isEmpty() && !this.joinScheduled) {
            this.joinScheduled = true;
            final Long oldestTimestamp = (Long) ListUtils.firstOrNull(this.joinTimestamps);
            long longValue;
            if (oldestTimestamp != null) {
                longValue = oldestTimestamp;
            }
            else {
                longValue = currentTimeMillis;
            }
            final long max = Math.max(500L, 10600L - (currentTimeMillis - longValue));
            this.handler.postDelayed(new DelayedJoinTask(this, (byte) 0), max);
        }
    }

    /**
     * Messages are dropped silently when no socket is open.
     */
    public final void sendRaw(final String message) {
        final Socket2 socket = this.socket;
        if (socket != null) {
            socket.send(message);
        }
    }

    /**
     * Tears down the connection and all join bookkeeping except pendingChannels and
     * joinTimestamps, then waits before reconnecting.
     */
    public final void scheduleReconnect(final boolean immediate) {
        this.authenticated = false;
        this.handler.removeCallbacks(this.timeoutRunnable);
        this.pendingPingTime = null;
        this.joinQueue.clear();
        this.joinTimes.clear();
        this.joinCounts.clear();
        this.failedChannels.clear();
        // Bumping generation before closing ties the delayed task below to the new generation.
        ++this.generation;
        final Socket2 socket = this.socket;
        if (socket != null) {
            socket.close(null, 1001);
        }
        this.socket = null;
        int delaySeconds;
        // Attempts 0 to 4 wait 1, 2, 4, 8 and 16 seconds. From attempt 5 on, 32 seconds is capped
        // to 30.
        if (immediate) {
            delaySeconds = 0;
        }
        else {
            // Exponential backoff, capped at 30 seconds.
            delaySeconds = Math.min(30, 1 << Math.min(this.reconnectAttempts, 5));
        }
        // The counter grows even for immediate reconnects, so later backoff starts higher.
        ++this.reconnectAttempts;
        this.setState(new WaitingState(delaySeconds));
        this.handler.postDelayed(new ConnectTimeoutTask(this.generation, this, (byte) 0), delaySeconds * 1000L);
    }

    public final void setState(final ConnectionState state) {
        // Equal states are ignored, so listeners see each change only once.
        if (!state.equals(this.state)) {
            this.state = state;
            Objects.toString(state);
            final MessageListener2 stateListener = this.stateListener;
            if (stateListener != null) {
                stateListener.onEvent(state);
            }
        }
    }
}
