package unnamed;

import android.content.SharedPreferences;

import com.jalnonex.plus.App;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;

/**
 * The ticket for the app's own relay servers: the session (token and renewal secret) kept in the
 * "c7" preferences, the ticket the event socket's hello carries, and which relay host is in use.
 */
public final class AuthManager2 {
    /**
     * The built-in relay hosts, tried in turn from hostIndex: the event socket's servers
     * (EventTarget.SERVER_URLS), so the host that socket uses can be found in it.
     */
    public static final List<String> HostList = CollectionsKt.listOf("ws.primary.example", "ws.backup.example");
    public static final DeferredValue hostProvider = new DeferredValue(() -> new AuthManager2());
    /** The same holder, under the other name its callers give it. */
    public static final DeferredValue o = hostProvider;

    private static final String SESSION_KEY = "c7AuthSession";
    private static final String HOST_KEY = "c7AuthDoor";
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    /** The hosts in use: HostList itself unless another list was set. */
    public final MutableStateFlow<List<String>> categories = StateFlowKt.MutableStateFlow(HostList);
    public int hostIndex;
    /** Failed ticket rounds in a row, and when the next round may start. */
    public int retryCount;
    public long nextRetryTime;
    /** When a renewal after a refused ticket last ran. */
    public long lastSyncTime;
    /** When a ticket refresh on the server's request last started. */
    public long lastAttemptTime;
    /** The ticket last issued, null until one is fetched or after reset. */
    public volatile String ticket;
    private volatile boolean fetching;

    public AuthManager2() {
        int saved = Preferences.shared().getInt(HOST_KEY, 0);
        this.hostIndex = saved >= 0 && saved < HostList.size() ? saved : 0;
    }

    /** The token of a renewal answer, or null when the body is no JSON object or names none. */
    public static String tokenFrom(byte[] body) {
        JSONObject json = JsonUtils.toJsonObject(body);
        String token = json != null ? JsonUtils.getString("token", json) : null;
        return token == null || token.isEmpty() ? null : token;
    }

    /** True when the stored session names a renewal secret, so a refused ticket can be renewed. */
    public static boolean hasRenewal(String auth) {
        JSONObject json = JsonUtils.toJsonObject(auth);
        String renew = json != null ? JsonUtils.getString("renew", json) : null;
        return renew != null && !renew.isEmpty();
    }

    /** The stored session, or null when there is none. */
    public String session() {
        return Preferences.shared().getString(SESSION_KEY, null);
    }

    /** Keeps a renewal answer as the session; it is the renewed token's session. */
    public void storeSession(String token, byte[] body) {
        JSONObject json = JsonUtils.toJsonObject(body);
        if (json == null) return;
        try {
            if (tokenFrom(body) == null) json.put("token", token);
        } catch (org.json.JSONException e) {
            return;
        }
        Preferences.shared().edit().putString(SESSION_KEY, json.toString()).apply();
    }

    /** Drops the session, unless another token has replaced it meanwhile. */
    public void expireSession(String token) {
        String current = session();
        JSONObject json = JsonUtils.toJsonObject(current);
        if (json != null && token.equals(JsonUtils.getString("token", json))) {
            Preferences.shared().edit().remove(SESSION_KEY).apply();
            this.ticket = null;
        }
    }

    /** Forgets the ticket and the failure pause, so the next fetch asks at once. */
    public void reset() {
        this.ticket = null;
        this.retryCount = 0;
        this.nextRetryTime = 0L;
    }

    /** Fetches a new ticket in the app scope unless a fetch is running; why is only for the log. */
    public static void refreshTicket(AuthManager2 manager, String why, int defaults) {
        if (manager.fetching) return;
        CoroutineLauncher.launch(App.scope, null, (scope, continuation) -> manager.fetch(0, (Continuation) continuation, why), 3);
    }

    public static void h(AuthManager2 manager, String why, int defaults) {
        refreshTicket(manager, why, defaults);
    }

    public static void reportError(AuthManager2 manager, String why, int defaults) {
        refreshTicket(manager, why, defaults);
    }

    public static void notifyStatus(AuthManager2 manager, String why, int defaults) {
        refreshTicket(manager, why, defaults);
    }

    /**
     * Asks the hosts in turn, from hostIndex, for a ticket under the session's token (none gives a
     * public ticket). A host that answers is kept; when none does, rounds pause 5 s doubling up to
     * 5 min. A refused session (401) gives no ticket. Returns the ticket or null.
     */
    public final Object fetch(int attempt, Continuation continuation, Object why) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, cont) -> fetchNow(), continuation);
    }

    private String fetchNow() {
        if (System.currentTimeMillis() < this.nextRetryTime) return this.ticket;
        this.fetching = true;
        try {
            JSONObject body = new JSONObject();
            JSONObject session = JsonUtils.toJsonObject(session());
            String token = session != null ? JsonUtils.getString("token", session) : null;
            try {
                if (token != null) body.put("token", token);
            } catch (org.json.JSONException e) {
                return null;
            }
            List<String> hosts = this.categories.getValue();
            for (int i = 0; i < hosts.size(); i++) {
                HttpResult result = send("POST", "/auth/ticket", body, 8000L);
                if (result.code == 200) {
                    JSONObject json = JsonUtils.toJsonObject(result.body);
                    String issued = json != null ? JsonUtils.getString("ticket", json) : null;
                    this.ticket = issued;
                    this.retryCount = 0;
                    this.nextRetryTime = 0L;
                    Preferences.shared().edit().putInt(HOST_KEY, this.hostIndex).apply();
                    return issued;
                }
                if (result.code == 401) {
                    this.ticket = null;
                    return null;
                }
                this.hostIndex = (this.hostIndex + 1) % hosts.size();
            }
            this.retryCount++;
            this.nextRetryTime = System.currentTimeMillis() + Math.min(300_000L, 5_000L << Math.min(this.retryCount - 1, 6));
            return null;
        } finally {
            this.fetching = false;
        }
    }

    /**
     * The request to the current host, on the IO dispatcher; code 0 when no answer came. The
     * continuation is typed Object so that the renewal's state machine (Kotlin) can pass itself.
     */
    public final Object request(String method, String path, JSONObject body, long timeoutMillis, Object continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, cont) -> send(method, path, body, timeoutMillis), (Continuation) continuation);
    }

    private HttpResult send(String method, String path, JSONObject body, long timeoutMillis) {
        List<String> hosts = this.categories.getValue();
        String host = hosts.get(Math.floorMod(this.hostIndex, hosts.size()));
        OkHttpClient client = HttpFetcher.INSTANCE.getClient().newBuilder().callTimeout(timeoutMillis, TimeUnit.MILLISECONDS).build();
        RequestBody requestBody = body != null ? RequestBody.create(body.toString(), JSON_TYPE) : null;
        try {
            Request request = new Request.Builder().url("https://" + host + path).method(method, requestBody).build();
            try (Response response = client.newCall(request).execute()) {
                return new HttpResult(response.code(), response.body() != null ? response.body().bytes() : new byte[0]);
            }
        } catch (java.io.IOException | IllegalArgumentException e) {
            return new HttpResult(0, null);
        }
    }
    /** True while a session renewal (AuthRenewCoroutine) runs. */
    public volatile boolean renewing;
    /** Failed renewals in a row, the host index the first of them ran on, and when the last one ended. */
    public int failureCount;
    public int indexOfFirst;
    public long lastFailureTime;
    /** Callers waiting for the running renewal to end; each is woken once, whatever the outcome. */
    public final java.util.ArrayList<RenewWaiter> handleTotpSubmit = new java.util.ArrayList<>();

    /**
     * Counts a failed renewal: serverUnavailable when the relay answered 503, else no attempt got
     * an answer. The first failure of a run keeps the host it started on.
     */
    public void onRenewFailed(boolean serverUnavailable) {
        if (this.failureCount == 0) {
            this.indexOfFirst = this.hostIndex;
        }
        this.failureCount++;
        this.lastFailureTime = System.currentTimeMillis();
        if (serverUnavailable) {
            // The relay itself is down, not the host: go back to the host the run started on.
            this.hostIndex = this.indexOfFirst;
        }
    }
}
