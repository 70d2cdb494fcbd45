/*
 * Keeps one WebSocket session to a pair of relay servers alive, with a nonce handshake,
 * rate-limited sending and backoff reconnects. connect opens a socket on the entry of SERVER_URLS
 * chosen by urlIndex and arms a 30 s Timeout. handleMessage answers the first hello, moves held
 * messages into the outbox and drains it, records busy delays and hands other ops to
 * AppUpdateTask. sendJson posts outgoing JSON to a private handler thread, where drainOutbox
 * spends two token buckets. scheduleReconnect tears down through resetConnection, picks a delay
 * and server and posts a Retry.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import com.jalnonex.plus.App;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.text.Charsets;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public final class EventTarget extends SocketClient {

    public static final DeferredValue SHARED_LOGGER = new DeferredValue(new Options((byte) 23));
    public static final String USER_AGENT = "JalnonexPlus-Android/1.0.18 (6bd3c8f159)";
    /**
     * urlIndex selects from this list; each backoff retry moves to the next entry, wrapping
     * around, so with two entries the servers alternate.
     */
    public static final List SERVER_URLS = CollectionUtils2.listOf(new String[]{
            "wss://ws.primary.example/",
            "wss://ws.backup.example/"
    });

    /**
     * sendJson passes whether a message's op is in this set to MessageSenderTask as a boolean.
     */
    public static final Set IGNORED_OPS = SetUtils.setOf(new String[]{"c7who", "paint_get", "c7roster"});

    public final ArrayList pendingMessages;
    /**
     * Token buckets read by drainOutbox: each send costs one messageTokens and a priority send
     * also costs one priorityTokens; they start full at 150 and 30.
     */
    public double messageTokens;
    public double priorityTokens;
    public final String nonce;
    public boolean authenticated;
    /**
     * Pairs of message text and a Boolean priority flag, sent oldest first by drainOutbox.
     */
    public final ArrayList outbox;
    public final ArrayList pendingSubscriptions;
    public final ArrayList pendingUnsubscriptions;
    public final ArrayList pendingOps;
    public boolean wasDisconnected;
    public boolean flushScheduled;
    public boolean stopped;
    public boolean connectionActive;
    public Long lastPongTime;
    /**
     * Server-requested wait in seconds from a busy message; the next scheduleReconnect uses it
     * once and clears it.
     */
    public Double busyDelay;
    public Options config;
    public final IoDispatcher httpClient;
    public boolean helloReceived;
    public Boolean helloVerified;
    public volatile String sessionId;
    public long lastActivity;
    public final TaskRunnable keepAliveTimer;
    public boolean wasStalled;
    public volatile ConnectionState connectionState;
    public volatile String currentHost;
    /**
     * connectionId tags each socket attempt (CallbackForwarder, Timeout) and generation tags each
     * token request (Sender); resetConnection bumps both, so a scheduleReconnect holding an older
     * connectionId returns early.
     */
    public int connectionId;
    public int generation;
    public int retryCount;
    public int attempts;
    public Retry reconnectTask;
    public Retry retryTask;
    public long lastRefill;
    public int urlIndex;
    /**
     * Reason label for the latest reconnect: start, busy, stall, drop or retry.
     */
    public String state;
    public ItemMapper tokenProvider;

    public EventTarget() throws IOException {
        // Socket sends and the reconnect and flush timers run on this dedicated looper; sendJson
        // posts its work here.
        HandlerThread thread = new HandlerThread("c7.server");
        thread.start();
        this.handler = new Handler(thread.getLooper());
        OkHttpClient.Builder clientBuilder = HttpClients.client.newBuilder();
        // No response cache, and a read timeout of 0, which OkHttp treats as no timeout, so an
        // idle socket is not closed by the client.
        clientBuilder.cache(null);
        clientBuilder.readTimeout(0L, TimeUnit.MILLISECONDS);
        this.httpClient = new IoDispatcher(clientBuilder);
        this.pendingMessages = new ArrayList<>();
        this.state = "start";
        // Random hex nonce, later combined with the server's hello challenge
        byte[] randomBytes = new byte[8];
        // Formatter treats a negative Byte as unsigned, so each of the 8 bytes gives exactly two
        // hex digits, e.g. -1 gives ff.
        new SecureRandom().nextBytes(randomBytes);
        StringBuilder builder = new StringBuilder();
        builder.append("");
        int count = 0;
        for (byte randomByte : randomBytes) {
            if (++count > 1) builder.append("");
            builder.append(String.format("%02x", Arrays.copyOf(new Object[]{randomByte}, 1)));
        }
        builder.append("");
        this.nonce = builder.toString();
        this.messageTokens = 150.0;
        this.priorityTokens = 30.0;
        this.lastRefill = System.currentTimeMillis();
        this.outbox = new ArrayList<>();
        this.pendingSubscriptions = new ArrayList<>();
        this.pendingUnsubscriptions = new ArrayList<>();
        this.pendingOps = new ArrayList<>();
        this.connectionState = DisconnectedState.INSTANCE;
        this.currentHost = "ws.primary.example";

        Scope scope = App.scope;
        // Reader and Connector coroutines start with the object; resetConnection later launches a
        // Reader of kind 1.
        CoroutineLauncher.launch(scope, null, new Reader(this, null, (byte) 0), 3);
        CoroutineLauncher.launch(scope, null, new Connector(this, null, (byte) 1), 3);
        this.keepAliveTimer = new TaskRunnable(this, (byte) 1);
    }

    /**
     * Tears down the socket and every queued message without choosing a retry; callers such as
     * scheduleReconnect pick the delay.
     */
    public static void resetConnection(EventTarget target) {
        ++target.connectionId;
        ++target.generation;
        target.helloVerified = null;
        target.sessionId = null;
        Socket2 socket = target.socket;
        // 1000 is the WebSocket normal-closure code.
        if (socket != null) socket.close(null, 1000);
        target.socket = null;
        target.helloReceived = false;
        target.pendingMessages.clear();
        target.outbox.clear();
        target.setState(DisconnectedState.INSTANCE);
        CoroutineLauncher.launch(App.scope, null, new Reader(target, null, (byte) 1), 3);
    }

    public final void scheduleReconnect(int expectedConnectionId) {
        // Only the current attempt may reconnect; since resetConnection bumps connectionId, a
        // repeated call with the same id returns here.
        if (expectedConnectionId != connectionId) return;
        Number lastPong = lastPongTime;
        double elapsedSeconds;
        if (lastPong != null) {
            long longValue = lastPong.longValue();
            elapsedSeconds = (System.currentTimeMillis() - longValue) / 1000.0;
        } else {
            elapsedSeconds = 0.0;
        }
        boolean stalled = this.wasStalled;
        EventTarget.resetConnection(this);
        // After the reset, nothing more happens unless the session is still marked active.
        if (!connectionActive) return;
        boolean isStopped = this.stopped;
        Handler handler = this.handler;
        if (!isStopped) {
            // Delay: server-requested wait, a short pause after a long-lived connection,
            // otherwise exponential backoff on the next server URL
            double b;
            Double busyDelay = this.busyDelay;
            double delaySeconds;
            double busyValue;
            double jitter;
            // Busy delay plus up to half again, e.g. 10 s becomes 10 to 15 s.
            if (busyDelay != null) {
                this.busyDelay = null;
                this.state = "busy";
                busyValue = busyDelay;
                jitter = Random2.DEFAULT.nextDouble(0.0, busyDelay / 2.0);
                delaySeconds = jitter + busyValue;
            } else if (elapsedSeconds > 30.0) {
                this.retryCount = 0;
                this.urlIndex = 0;
                this.state = stalled ? "stall" : "drop";
                jitter = Random2.DEFAULT.nextDouble(0.0, 7.0);
                busyValue = 1.0;
                delaySeconds = jitter + busyValue;
            } else {
                CoroutineLauncher.launch(App.scope, null, new JobConfig(2, null, (byte) 2), 3);
                this.urlIndex = (this.urlIndex + 1) % SERVER_URLS.size();
                // b doubles per retry up to 64 and the delay is b/2 plus up to b: retry 0 waits
                // 0.5 to 1.5 s, retry 3 waits 4 to 12 s, retry 6 or later waits 32 to 96 s.
                b = Math.min(64, 1 << Math.min(this.retryCount, 6));
                ++this.retryCount;
                this.state = "retry";
                delaySeconds = Random2.DEFAULT.nextDouble(0.0, b) + b / 2.0;
            }
            String.format("%.1f", Arrays.copyOf(new Object[]{delaySeconds}, 1));
            Retry reconnectRunnable = new Retry(this, (byte) 3);
            // Kept so disconnect can cancel it before a new attempt.
            this.reconnectTask = reconnectRunnable;
            handler.postDelayed(reconnectRunnable, (long) (delaySeconds * 1000.0));
        } else {
            // Stopped: cancel any pending retryTask and, if still active, mark the session
            // inactive and unauthenticated and reset a second time.
            Retry retryTask = this.retryTask;
            if (retryTask != null) {
                handler.removeCallbacks(retryTask);
                this.retryTask = null;
            }
            if (this.connectionActive) {
                this.connectionActive = false;
                this.wasDisconnected = true;
                this.authenticated = false;
                EventTarget.resetConnection(this);
            }
        }
    }


    public final void handleMessage(String message) {
        // Set before parsing, so even a message dropped below counts as activity, and a heartbeat
        // does nothing else.
        this.lastActivity = System.currentTimeMillis();
        JSONObject object = JsonUtils.parseObject(message);
        if (object == null) return;
        String op = JsonUtils.optString("op", object);
        if (op == null) return;
        // Hash codes of "busy", "hello" and "heartbeat"
        int hashCode = op.hashCode();
        if (hashCode != 3035641) {
            if (hashCode != 99162322) {
                if (hashCode == 200896764 && op.equals("heartbeat")) return;
            } else if (op.equals("hello")) {
                // Only the first hello per connection is handled; connect and resetConnection
                // clear helloReceived.
                if (this.helloReceived) return;
                this.helloReceived = true;
                this.retryCount = 0;
                Boolean verifiedFlag = JsonUtils.optBoolean("verified", object);
                boolean verified = verifiedFlag != null ? verifiedFlag.booleanValue() : false;
                String challenge = JsonUtils.optString("n", object);
                // A non-empty challenge is signed with the client nonce and the proof goes
                // straight to the socket, bypassing the rate-limited outbox.
                if (challenge != null && challenge.length() != 0) {
                    String proof = BackNavigation.sign(challenge, this.nonce);
                    JSONObject proveJson = new JSONObject(
                            MapUtils.mapOf(
                                    new HttpResponse("op", "prove"),
                                    new HttpResponse("p", proof)
                            )
                    );
                    Socket2 socket = this.socket;
                    if (socket != null) {
                        String text = proveJson.toString();
                        text.getClass();
                        socket.send(text);
                    }
                }
                // Held messages join the outbox tail and go out at once within the token budget.
                ArrayList list = this.outbox;
                List pending = this.pendingMessages;
                list.addAll(pending);
                pending.clear();
                this.drainOutbox();
                this.setState(new Hello(verified));
                JSONObject plusJson = JsonUtils.optObject("plus", object);
                Scope scope = App.scope;
                CoroutineLauncher.launch(scope, null, new JobConfig(2, null, (byte) 3), 3);
                CoroutineLauncher.launch(scope, null, new SuspendAction(this, verified, plusJson, null, (byte) 9), 3);
                return;
            }
        } else {
            if (op.equals("busy")) {
                Double retryDelay = JsonUtils.optDouble("retry", object);
                // A missing retry defaults to 5 s; coerceIn keeps the stored value within 1 to
                // 600.
                double delay = retryDelay != null ? retryDelay.doubleValue() : 5.0;
                this.busyDelay = Preconditions2.coerceIn(delay, 1.0, 600.0);
                return;
            }
        }
        // Every other op goes to an AppUpdateTask coroutine.
        CoroutineLauncher.launch(App.scope, null, new AppUpdateTask(this, object, null, (byte) 4), 3);
    }


    /**
     * Starts a fresh attempt: cancels a scheduled reconnect and connects at once without a
     * tokenProvider; otherwise it shows Connecting and asks the provider, whose Sender carries the
     * new generation.
     */
    public final void disconnect() {
        Retry reconnect = this.reconnectTask;
        if (reconnect != null) this.handler.removeCallbacks(reconnect);
        this.reconnectTask = null;
        ItemMapper tokenProvider = this.tokenProvider;
        if (tokenProvider == null) {
            connect();
            return;
        }
        int id = ++this.generation;
        setState(Connecting.INSTANCE);
        tokenProvider.invoke(new Sender(this, id, (byte) 0));
    }

    public final void connect() {
        // Claimed before anything else, so scheduleReconnect calls still carrying the old id
        // return early.
        int id = this.connectionId + 1;
        this.connectionId = id;
        Socket2 socket = this.socket;
        if (socket != null) {
            Socket2 executor = socket;
            executor.getClass();
            executor.cancel();
        }
        // A new socket starts with no hello, empty queues and no pong or stall record.
        this.helloReceived = false;
        this.pendingMessages.clear();
        this.outbox.clear();
        this.lastPongTime = null;
        this.wasStalled = false;
        ++this.attempts;
        String url = (String)SERVER_URLS.get(this.urlIndex);
        Object request;
        try {
            HttpRequestBuilder builder = new HttpRequestBuilder();
            builder.url(url);
            builder.header("User-Agent", USER_AGENT);
            request = new HttpRequest(builder);
        } catch (Throwable t) {
            request = new Failure(t);
        }
        // A URL the builder rejects ends the attempt silently, with connectionId already advanced
        // and no timeout armed.
        HttpRequest requestValue = (request instanceof Failure) ? null : (HttpRequest) request;
        if (requestValue == null) return;
        this.currentHost = requestValue.url.host;
        setState(Connecting.INSTANCE);
        this.socket = this.httpClient.openSocket(requestValue, new CallbackForwarder(id, this, url, null));
        Timeout timeoutRunnable = new Timeout(id, this, (byte) 1);
        Handler handler = this.handler;
        handler.postDelayed(timeoutRunnable, 30000L);
    }

    public final void drainOutbox() {
        // Token bucket: refill both budgets, then send queued messages while budget remains
        long currentTimeMillis = System.currentTimeMillis();
        // Refill example: 2 s after the last refill, 100 message tokens become min(150, 100 + 60)
        // = 150 and 10 priority tokens become min(30, 10 + 12) = 22.
        double elapsedSeconds = (double)(currentTimeMillis - this.lastRefill) / 1000.0;
        this.lastRefill = currentTimeMillis;
        this.messageTokens = Math.min(150.0, this.messageTokens + 30.0 * elapsedSeconds);
        this.priorityTokens = Math.min(30.0, this.priorityTokens + 6.0 * elapsedSeconds);
        ArrayList queue;
        while (true) {
            queue = this.outbox;
            if (queue.isEmpty()) break;
            Object entry = queue.get(0);
            entry.getClass();
            HttpResponse response = (HttpResponse) entry;
            Object priority = response.second;
            // Sending stops at the first entry the budget cannot cover, so a priority entry short
            // of priority tokens also holds back the plain entries behind it.
            if (this.messageTokens < 1.0) break;
            Boolean isPriority = (Boolean) priority;
            boolean priorityBool = isPriority.booleanValue();
            if (priorityBool && this.priorityTokens < 1.0) break;
            --this.messageTokens;
            if (priorityBool) --this.priorityTokens;
            queue.remove(0);
            Socket2 socket = this.socket;
            if (socket != null) socket.send((String)response.first);
        }
        // Leftovers are retried in 200 ms; while flushScheduled is set, no second callback is
        // queued.
        if (!queue.isEmpty() && !this.flushScheduled) {
            this.flushScheduled = true;
            Retry flushCallback = new Retry(this, (byte) 4);
            Handler handler = this.handler;
            handler.postDelayed(flushCallback, 200L);
        }
    }

    /**
     * Serializes on the caller's thread and posts the rest to the handler thread; a message over
     * 16000 UTF-8 bytes is dropped silently.
     */
    public final void sendJson(JSONObject object) {
        object.getClass();
        String text = object.toString();
        text.getClass();
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        bytes.getClass();
        if (bytes.length > 16000) {
            JsonUtils.optString("op", object);
            return;
        }
        String op = JsonUtils.optString("op", object);
        String opName = (op == null) ? "" : op;
        boolean contains = IGNORED_OPS.contains(opName);
        MessageSenderTask runnable = new MessageSenderTask(this, text, contains, (byte) 0);
        Handler handler = this.handler;
        handler.post(runnable);
    }

    @Override
    public final void reconnect() {
        scheduleReconnect(this.connectionId);
    }

    public final void setState(ConnectionState provider) {
        if (provider.equals(this.connectionState)) return;
        this.connectionState = provider;
        provider.toString();
    }

    /** The socket's state (connectionState), as the session renewal reads it. */
    public final ConnectionState getCurrent() {
        return this.connectionState;
    }

    /** The relay host the socket uses (currentHost). */
    public final String getHost() {
        return this.currentHost;
    }
}
