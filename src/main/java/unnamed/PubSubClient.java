package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.jalnonex.plus.App;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's one PubSub socket (wss://pubsub-edge.twitch.tv/v1). It listens, with the account's
 * token, to the topics PlaybackConfig holds; a channel listened to for its points
 * (community-points-channel-v1.<id>) is listened to for its pinned message, polls, predictions
 * and raids as well. Its listener (KindedListener's PubSub kind) hands each topic message on to
 * events. State changes run on the main thread.
 */
public final class PubSubClient extends PubSubSocket {
    public static final DeferredValue shared = new DeferredValue(PubSubClient::new);
    public static final String URL = "wss://pubsub-edge.twitch.tv/v1";
    private static final String POINTS = "community-points-channel-v1.";
    private static final String[] CHANNEL_TOPICS = {"pinned-chat-updates-v1.", "polls.", "predictions-channel-v1.", "raid."};

    // The topics LISTEN went out for on the current socket.
    private final HashSet<String> listening = new HashSet<>();

    private PubSubClient() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static PubSubClient get() {
        return (PubSubClient) shared.getValue();
    }

    /** The topics now wanted: PlaybackConfig's, a channel's points topic with its other topics. */
    private static Set<String> wanted() {
        Set<String> topics = new HashSet<>();
        for (String topic : PlaybackConfig.getShared().topics()) {
            topics.add(topic);
            if (topic.startsWith(POINTS)) {
                for (String prefix : CHANNEL_TOPICS) {
                    topics.add(prefix + topic.substring(POINTS.length()));
                }
            }
        }
        return topics;
    }

    /** Brings the socket in line with the wanted topics (on the main thread): opens it, LISTEN, UNLISTEN. */
    public void update() {
        handler.post(() -> {
            Set<String> topics = wanted();
            if (this.socket == null) {
                if (!topics.isEmpty()) {
                    connect();
                }
                return;
            }
            List<String> gone = new ArrayList<>(this.listening);
            gone.removeAll(topics);
            topics.removeAll(this.listening);
            send("UNLISTEN", gone);
            send("LISTEN", new ArrayList<>(topics));
        });
    }

    private void send(String type, List<String> topics) {
        if (topics.isEmpty()) {
            return;
        }
        if (type.equals("LISTEN")) {
            this.listening.addAll(topics);
        } else {
            this.listening.removeAll(topics);
        }
        try {
            JSONObject data = new JSONObject().put("topics", new JSONArray(topics));
            Account account = AccountManager.Companion.getShared().findCurrentAccount();
            if (account != null) {
                data.put("auth_token", account.getToken());
            }
            sendJson(new JSONObject().put("type", type).put("nonce", java.util.UUID.randomUUID().toString()).put("data", data));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void connect() {
        HttpRequestBuilder request = new HttpRequestBuilder();
        request.setUrl(URL);
        this.listening.clear();
        this.socket = HttpClientCalls.getShared(HttpClient.INSTANCE).openSocket(new HttpRequest(request), new KindedListener(this, (byte) 2));
        this.pingJob = CoroutineLauncher.launch(App.scope, null, new PingTask(this, null, (byte) 1), 3);
        update();
    }

    @Override
    public void sendJson(JSONObject object) {
        Socket2 current = this.socket;
        if (current != null) {
            current.send(object.toString());
        }
    }

    /** Drops the socket; a second later a new one listens to what is wanted then. */
    @Override
    public void reconnect() {
        handler.post(() -> {
            Socket2 old = this.socket;
            this.socket = null;
            if (this.pingJob != null) {
                this.pingJob.cancel(null);
            }
            if (old != null) {
                old.cancel();
            }
            handler.postDelayed(this::update, 1000L);
        });
    }
}
