/*
 * Decides for each request whether calls to a fixed set of external hosts go direct or through a
 * mirror path on the app's own server, and keeps per-host health state that steers the choice.
 * Direct outcomes arrive in onChannelEventModel and mirror outcomes in onRequestModel; both update
 * ChannelState entries in channelStates, and repeated direct failures can make a host sticky so
 * that resolveMirrorUrl prefers the mirror. Whether mirroring is possible at all depends on the
 * pass, which is loaded from secure storage at construction and replaced by onAccount; canMirror
 * combines it with active, uid, offset and retryAt. refreshState reacts when that availability
 * flips, and save persists sticky state, which the constructor restores before it loads the pass
 * and registers handlers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.net.ConnectivityManager;

import com.jalnonex.plus.App;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Решает, идут ли запросы к внешним сервисам (7tv, recent-messages) напрямую или через зеркало нашего сервера.
 * Состояние по хостам (sticky/hold/marks) хранится в настройке "c7.mirror", паспорт зеркала — в "mirror.pass".
 */
public final class MirrorController {
    public static final LazyValue instance = new LazyValue(new LazyFactory((byte) 1));
    /**
     * sendChannels emits a Unit value here each time a resend gets past its 60-second throttle.
     */
    public static final EventChannel channel = ComposeUtils.createChannel(4, 5, null);

    /**
     * Upper bound on a POST body in resolveMirrorUrl; larger gql bodies are never mirrored.
     */
    private static final int MAX_ENTRY_BYTES = 2048;
    /**
     * Sticky duration after a first failure burst, and the upper bound used to reject a restored
     * non-hold sticky time.
     */
    private static final double HOLD_FREE_S = 3600.0;
    /**
     * Sticky duration when a host already has a mark from the last day; it is also the age limit
     * for marks, both when restoring and when saving.
     */
    private static final double HOLD_LONG_S = 24 * 3600.0;
    /**
     * Gives holdUntil for a non-hold sticky, both when it is set and when it is restored.
     */
    private static final double HOLD_COOL_S = 300.0;
    /**
     * Minimum gap between two sendChannels runs, shared by all hosts.
     */
    private static final double SEND_COOLDOWN_S = 60.0;
    /**
     * Sets muteUntil in updateTimeout for the non-batch, not-should case.
     */
    private static final double NOTI_COOLDOWN_S = 3600.0;
    /**
     * Subtracted from a new pass's exp when offset is computed, so canMirror treats the pass as
     * good for this long after receipt, measured on the client clock.
     */
    private static final double NOTI_TAIL_S = 3 * 24 * 3600.0;
    /**
     * Pause placed on canMirror through retryAt after a mirror event with ordinal 2.
     */
    private static final double RETRY_S = 5 * 60.0;
    /**
     * sendMirrorOp sends nothing if the previous op went out less than this many seconds ago, even
     * when forced.
     */
    private static final double OP_COOLDOWN_S = 21.0;

    /**
     * The key set is the host whitelist: every public entry point returns early for a host whose
     * lookup here is null. Only the keys are used in the code shown.
     */
    public static final Map<String, String> DEFAULT_URLS = MapUtils.mapOf(
            new HttpResponse("7tv.io", "https://7tv.io/v3/emote-sets/global"),
            new HttpResponse("cdn.7tv.app", "https://cdn.7tv.app/emote/01F6MQ33FG000FFJ97ZB8MWV52/1x.webp"),
            new HttpResponse("recent-messages.robotty.de", "https://recent-messages.robotty.de/api/v2/recent-messages/xqc?limit=1")
    );

    /**
     * The only query parameter names accepted for recent-messages requests; resolveMirrorUrl also
     * requires their values to be all digits.
     */
    public static final Set<String> QP = SetUtils.setOf(new String[]{"limit", "after", "before"});
    /**
     * Socket hosts that can also serve as the mirror base; any other current host falls back to
     * the first one.
     */
    public static final Set<String> WS_HOSTS = SetUtils.setOf(new String[]{"relay-one.example", "relay-two.example"});

    // Разрешённые пути по хостам.
    public static final Map<String, List<MediaTypeHolder>> PATH_RULES = MapUtils.mapOf(
            new HttpResponse("7tv.io", CollectionUtils2.listOf(new MediaTypeHolder[]{
                    new MediaTypeHolder("^/v3/users/(?:twitch|kick)/[0-9A-Za-z_]{1,40}$"),
                    new MediaTypeHolder("^/v3/users/[0-9A-Za-z]{10,40}$"),
                    new MediaTypeHolder("^/v3/emote-sets/(?:global|[0-9A-Za-z]{10,40})$")})),
            new HttpResponse("cdn.7tv.app", CollectionUtils2.listOf(new MediaTypeHolder("^/(?:emote|badge|paint|user)/[0-9A-Za-z._/-]{1,200}$"))),
            new HttpResponse("recent-messages.robotty.de", CollectionUtils2.listOf(new MediaTypeHolder("^/api/v2/recent-messages/[a-z0-9_]{1,25}$")))
    );
    // Единственный разрешённый gql-запрос через зеркало — запрос раскрасок (paints).
    public static final MediaTypeHolder gqlRule = new MediaTypeHolder("^query\\{cosmetics\\(list:\\[(?:\"[A-Za-z0-9]{1,64}\")?\\]\\)\\{paints\\{[A-Za-z_{} ]{1,400}\\}\\}\\}$");

    public static final SimpleDateFormat httpDateFormat;

    static {
        // Locale.US keeps day and month names in English whatever the device locale is.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        // HTTP dates are expressed in GMT, so the zone is fixed here and not taken from the
        // device.
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        httpDateFormat = format;
    }

    /**
     * Current mirror pass (token, exp, first flag); null means mirroring is impossible.
     */
    public MirrorPass pass;
    /**
     * Subscription flag; canMirror returns false while it is false, even when a pass is present.
     */
    public boolean active;
    public boolean first;
    /**
     * Client time before which canMirror returns false; set five minutes ahead after a mirror
     * event with ordinal 2 and reset to 0 when a new token arrives.
     */
    public double retryAt;
    /**
     * canMirror value seen by the previous refreshState call; used to detect a flip.
     */
    public boolean wasEnabled;
    /**
     * Time of the last sendChannels run that passed the throttle; 0 means none yet.
     */
    public double lastSent;
    /**
     * Time of the last plus_mirror op, for OP_COOLDOWN_S.
     */
    public double lastOp;
    public boolean ready;
    /**
     * Added to client time when checking pass expiry; set only when a new token arrives in
     * onAccount, so a pass restored by loadPass is checked against plain client time while this is
     * still 0.
     */
    public double offset;
    /**
     * Read on the failure path and in updateTimeout so that failures during shutdown change no
     * state; it is volatile so a write from another thread is visible here.
     */
    public volatile boolean closing;
    public double muteUntil;
    public double lastHold;
    public final PendingQueue pending = new PendingQueue();
    public final HashMap<String, ChannelState> channelStates = new HashMap<>();
    /**
     * Account that owns the pass; while it is empty, canMirror skips the owner check.
     */
    public String uid = "";
    public final EventHelper helper = new EventHelper((byte) 19);

    public MirrorController() {
        try {
            // Registers a network callback bound to this instance; on devices or states where this
            // throws, the controller works without it.
            AppContext.get().getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(new MirrorNetworkCallback(this));
        } catch (Throwable e) {
            // без колбэка сети работаем дальше
        }

        // Restores the state written by save. When the stored value is missing or unparsable, all
        // hosts start with empty state.
        JSONObject savedM = JsonUtils.tryParse(SettingsStore.getString("c7.mirror"));
        if (savedM != null) {
            double nowM = ClientClock.clientTime();
            JSONObject shBk = JsonUtils.optObject("sticky", savedM);
            if (shBk == null) {
                shBk = new JSONObject();
            }
            JSONObject hlBk = JsonUtils.optObject("hold", savedM);
            if (hlBk == null) {
                hlBk = new JSONObject();
            }
            JSONObject mkBk = JsonUtils.optObject("marks", savedM);
            // Restored entries for hosts outside the whitelist are dropped here and in the sticky
            // loop below.
            Map<String, String> map = DEFAULT_URLS;
            // marks — host→[время]; берём только последние сутки и не больше четырёх отметок
            if (mkBk != null) {
                Iterator<String> keys = mkBk.keys();
                while (keys.hasNext()) {
                    String h2 = keys.next();
                    if (map.get(h2) != null) {
                        JSONArray a = mkBk.optJSONArray(h2);
                        if (a != null) {
                            // optDouble turns a non-numeric element into NaN, and NaN fails both
                            // comparisons below, so the element is dropped.
                            ArrayList<Double> ts = new ArrayList<>(a.length());
                            for (int index = 0; index < a.length(); index++) {
                                ts.add(a.optDouble(index));
                            }
                            ArrayList<Double> list = new ArrayList<>();
                            for (Double it : ts) {
                                if (it > nowM - HOLD_LONG_S && it <= nowM) list.add(it);
                            }
                            // Keeps the newest four marks in the last day. For example, marks at
                            // now-30h, now-5h and now-1h restore as [now-5h, now-1h].
                            channelState(h2).marks.addAll(ListUtils.takeLast(4, list));
                        }
                    }
                }
            }
            Iterator<String> stickyKeys = shBk.keys();
            while (stickyKeys.hasNext()) {
                String h2 = stickyKeys.next();
                if (map.get(h2) != null) {
                    double u = shBk.optDouble(h2);
                    boolean hv = hlBk.optBoolean(h2);
                    // A sticky time in the past, or further ahead than the longest valid duration
                    // (24h for hold, 1h otherwise), is discarded. For example, a non-hold entry at
                    // now+2h is ignored.
                    if (u <= nowM || u > nowM + (hv ? HOLD_LONG_S : HOLD_FREE_S)) continue;
                    ChannelState h3 = channelState(h2);
                    h3.stickyUntil = u;
                    h3.hold = hv;
                    // A non-hold host restarts its 300-second cooldown from the time of loading,
                    // not from when it became sticky.
                    h3.holdUntil = hv ? 0.0 : nowM + HOLD_COOL_S;
                }
            }
        }

        // Runs after the restore, so a pass for another account is ignored and the sticky state
        // stays as loaded.
        loadPass();

        // The session's hello (signed in, plus) and the server's plus_self both carry the account's
        // plus and its mirror pass.
        ((EventTarget) EventTarget.SHARED_LOGGER.getValue()).pendingUnsubscriptions.add(new SwitchingLambda(this, (byte) 2));
        Hub.get().onMessage.add(new DispatchCallback(this, (byte) 7));

        var scope = App.scope;
        // Two background tasks start on the app-wide scope once the fields above are set.
        CoroutineLauncher.launch(scope, null, new SuspendTask2(this, null, (byte) 0), 3);
        CoroutineLauncher.launch(scope, null, new SuspendTask2(this, null, (byte) 1), 3);
    }

    // Адрес нашего сервера: хост текущего сокета, если он из списка, иначе хост по умолчанию.
    public static String mirrorServerUrl() {
        String host = Hub.get().host;
        return Builder.concat("https://", !WS_HOSTS.contains(host) ? "relay-one.example" : host);
    }

    // Паспорт активен, принадлежит текущему аккаунту, не истёк и не на паузе после ошибки авторизации.
    public final boolean canMirror() {
        if (active) {
            MirrorPass current = this.pass;
            if (current != null) {
                // An empty uid means no owner is recorded, and the account comparison is skipped.
                if (!Intrinsics.areEqual(this.uid, "")) {
                    String owner = this.uid;
                    Account account = AccountManager.Companion.getShared().findCurrentAccount();
                    if (!Intrinsics.areEqual(owner, account != null ? account.getUid() : null)) {
                        return false;
                    }
                }
                // Because offset is exp minus three days minus the receipt time, this reduces to
                // "less than three days minus a minute since the pass arrived". It also requires
                // that the retryAt pause has ended.
                if (current.exp > ClientClock.clientTime() + offset + 60.0 && ClientClock.clientTime() >= this.retryAt) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void sendMirrorOp(boolean force) {
        double now = ClientClock.clientTime();
        // Within 21 seconds of the previous op, even a forced call does nothing.
        if (!(now - lastOp < OP_COOLDOWN_S)) {
            if (!force) {
                MirrorPass current = this.pass;
                // An unforced call is skipped while the pass has more than a day left on the
                // adjusted clock. With a freshly received pass that holds for about two days,
                // since exp - (now+offset) starts at three days.
                if (current != null && current.exp - (ClientClock.clientTime() + offset) > HOLD_LONG_S) {
                    return;
                }
            }
            lastOp = now;
            // Asks the server for the subscription status and a pass; the reply is handled by
            // onAccount.
            Hub.get().send(new JSONObject(Objects.requireNonNull(Collections.singletonMap("op", "plus_mirror"))));
        }
    }

    public final ChannelState channelState(String host) {
        // Creates the entry on first use, so every caller gets a non-null state, including callers
        // that only read it.
        return channelStates.computeIfAbsent(host, k -> new ChannelState());
    }

    public final void loadPass() {
        // The stored pass is accepted only when uid, t and exp are all present and uid matches the
        // signed-in account; otherwise pass, uid and active keep their current values.
        JSONObject a = SecureStorage.INSTANCE.loadJson("mirror.pass");
        if (a == null) return;
        String uid = JsonUtils.optString("uid", a);
        if (uid == null) return;
        Account account = AccountManager.Companion.getShared().findCurrentAccount();
        if (!uid.equals(account != null ? account.getUid() : null)) return; // паспорт другого аккаунта
        String t = JsonUtils.optString("t", a);
        if (t == null) return;
        Double exp = JsonUtils.optDoubleOrNull("exp", a);
        if (exp == null) return;
        pass = new MirrorPass(t, exp, Intrinsics.areEqual(JsonUtils.optBooleanOrNull("first", a), Boolean.TRUE));
        this.uid = uid;
        // active is true only when the stored flag is literally true; missing or false leaves it
        // false.
        active = Intrinsics.areEqual(JsonUtils.optBooleanOrNull("active", a), Boolean.TRUE);
        this.first = pass.first;
    }

    // Результат прямого запроса к хосту: ok — прошёл, иначе сбой.
    public final void onChannelEventModel(String host, boolean ok) {
        // Results for hosts outside the whitelist are ignored.
        if (DEFAULT_URLS.get(host) == null) return;
        double now = ClientClock.clientTime();
        ChannelState state = channelState(host);
        boolean canA = canMirror();
        boolean should = true;
        boolean resend;
        boolean sticky;
        if (ok) {
            // A success after failures triggers a re-request when the mirror can be used and a
            // mirror event on this host is newer than its last lastRefresh stamp.
            resend = canA && state.burstCount >= 1 && state.lastOp > state.lastRefresh;
            state.windowStart = now;
            state.burstCount = 0;
            state.requests.clear();
            // errorCount is incremented on each success and set to 0 on each failure, so here it
            // holds the run of consecutive direct successes.
            int successes = ++state.errorCount;
            // A hold sticky that is still running is left alone by successes; only failure bursts
            // or losing the mirror clear it.
            if (!state.hold || !(state.stickyUntil > now)) {
                double until = state.stickyUntil;
                // For example, two successes in a row after a sticky was set clear it, whether or
                // not it has expired, and should stays true, so the change is logged and saved.
                if (until != 0.0 && successes >= 2) {
                    // два успеха подряд — снимаем sticky
                    state.hold = false;
                    state.stickyUntil = 0.0;
                    state.holdUntil = 0.0;
                    sticky = false;
                } else {
                    if (until > now) {
                        double holdUntil = state.holdUntil;
                        // A single success while a non-hold sticky runs shortens holdUntil to at
                        // most one minute ahead; 0 counts as no limit here.
                        state.holdUntil = Math.min(holdUntil == 0.0 ? Double.MAX_VALUE : holdUntil, now + 60.0);
                    }
                    sticky = false;
                    should = false;
                }
            } else {
                sticky = false;
                should = false;
            }
        } else {
            // Failures seen while closing neither count nor change state.
            if (closing) {
                return;
            }
            state.errorCount = 0;
            state.burstCount++;
            state.requests.add(now);
            // Drops timestamps from requests as decided by TimestampFilter mode 0; the size check
            // below counts only what remains.
            ListUtils2.removeIf(state.requests, new TimestampFilter(now, this, (byte) 0));

            // Only when the mirror is usable and no sticky is running; otherwise the failure is
            // counted but nothing is saved.
            if (canA && state.stickyUntil <= now && state.requests.size() >= 2) {
                // второй сбой в окне: sticky на час, а если за сутки уже была отметка — на сутки
                ListUtils2.removeIf(state.marks, new TimestampFilter(now, this, (byte) 1));
                state.hold = !state.marks.isEmpty();
                state.marks.add(now);
                boolean hold = state.hold;
                state.stickyUntil = now + (hold ? HOLD_LONG_S : HOLD_FREE_S);
                state.holdUntil = !hold ? now + HOLD_COOL_S : 0.0;
                resend = false;
                sticky = true;
            } else {
                resend = false;
                sticky = false;
                should = false;
            }
        }

        if (should) {
            if (sticky) {
                "прямой путь сбоит, дальше сначала через наш сервер".concat(state.hold ? " (второй раз за сутки — на сутки)" : "");
            } else {
                android.util.Log.i("MirrorController", "прямой путь снова работает");
            }
            // Persists right away so that a sticky set or cleared here survives a restart.
            save();
        }
        // Re-requests go through sendChannels and are subject to its 60-second throttle.
        if (resend) sendChannels(CollectionUtils2.listOf(host));
    }

    // Результат запроса через зеркало.
    public final void onRequestModel(String host, MirrorError kind, String auth, boolean isBatch) {
        if (DEFAULT_URLS.get(host) == null) return;
        // For auth errors carrying a header, the event is compared with the header of the current
        // pass; a missing pass compares as "Bearer " with an empty token.
        if (kind == MirrorError.auth && auth.length() > 0) {
            MirrorPass current = this.pass;
            String token;
            if (current == null || (token = current.token) == null) {
                token = "";
            }
            if (!auth.equals("Bearer ".concat(token))) {
                return; // событие от прошлого паспорта
            }
        }

        double now = ClientClock.clientTime();
        ChannelState state = channelState(host);
        boolean should = false;
        boolean resend;

        // The branch is chosen by enum ordinal; an ordinal outside 0–4 fails through
        // ExceptionUtil.fail.
        switch (kind.ordinal()) {
            case 0:
                // Ordinal 0 stamps lastRefresh. A re-request happens when an earlier mirror event
                // (lastOp) came after the previous stamp and the host has direct failures in its
                // current burst.
                resend = state.lastOp > state.lastRefresh && state.burstCount >= 1;
                state.lastRefresh = now;
                break;
            case 1:
                state.lastOp = now;
                resend = false;
                break;
            case 2: {
                // canA is read before retryAt moves, so refreshState sees the availability from
                // before this event.
                boolean canA = canMirror();
                // Only the first such event in a five-minute window forces a new op. For example,
                // events at t and t+100 both move retryAt, but only the one at t sends.
                should = retryAt <= now;
                // This makes canMirror false for five minutes, turning off mirror use for every
                // host.
                retryAt = now + RETRY_S;
                state.lastOp = now;
                refreshState(canA);
                resend = false;
                break;
            }
            case 3:
                state.lastOp = now;
                resend = false;
                break;
            case 4:
                resend = false;
                break;
            default:
                ExceptionUtil.fail();
                return;
        }

        // Forced, so the 24-hour skip in sendMirrorOp does not apply; the 21-second cooldown still
        // does.
        if (should) sendMirrorOp(true);
        // Batch results never trigger a single-host re-request.
        if (resend && !isBatch) {
            sendChannels(CollectionUtils2.listOf(host));
        }
    }

    public final void updateTimeout(boolean isBatch, boolean should) {
        double now = ClientClock.clientTime();
        // Batch and single results update the mute timers differently: a batch that is not should
        // records lastHold and clears muteUntil, and a single result either clears muteUntil or
        // mutes for an hour.
        if (isBatch) {
            if (!should) {
                lastHold = now;
                muteUntil = 0.0;
            }
        } else {
            // The hour-long mute is set only when not closing and the mirror is usable.
            if (should) muteUntil = 0.0;
            else if (!closing && canMirror()) muteUntil = now + NOTI_COOLDOWN_S;
        }
    }

    /**
     * Every caller shown passes the canMirror value from before its own change. Hosts are
     * re-requested only when mirroring was unavailable before and is available now.
     */
    public final void refreshState(boolean isEval) {
        boolean canA = canMirror();
        HashMap<String, ChannelState> states = channelStates;
        List<String> hosts;
        if (isEval || !canA) {
            hosts = ColorDefaults.EMPTY;
        } else {
            // зеркало только что стало доступно — перезапросить хосты со сбоями
            Map filtered = new LinkedHashMap();
            for (Map.Entry<String, ChannelState> element : states.entrySet()) {
                // A host with a non-zero burstCount has had direct failures since its last direct
                // success.
                if (element.getValue().burstCount > 0) {
                    filtered.put(element.getKey(), element.getValue());
                }
            }
            hosts = ListUtils.toList((Iterable) filtered.keySet());
        }

        // wasEnabled tracks the last seen availability, so this block runs once per flip.
        if (canA != wasEnabled) {
            wasEnabled = canA;
            // Losing the mirror clears every sticky and hold; holdUntil and marks stay as they
            // are.
            if (!canA) {
                for (ChannelState state : states.values()) {
                    state.stickyUntil = 0.0;
                    state.hold = false;
                }
            }
            save();
        }

        // Avoids consuming the send throttle when nothing needs a re-request.
        if (hosts.isEmpty()) return;

        sendChannels(hosts);
    }

    public final void sendChannels(List<String> hosts) {
        double now = ClientClock.clientTime();
        // One throttle for all hosts: a second call within 60 seconds is dropped even for
        // different hosts.
        if (lastSent != 0.0 && now - lastSent < SEND_COOLDOWN_S) return;
        lastSent = now;
        ListUtils.joinToString(hosts, ",", null, null, null, 62);

        HashMap entries = ImageCache.lastLoadTimes;
        // lastLoadTimes is locked while its keys are filtered, so other users of that map that
        // lock it too see no partial change.
        synchronized (entries) {
            Set keys = entries.keySet();
            ListUtils2.filterInPlace((Iterable) keys, new CacheKeyFilter((byte) 25), true);
        }
        // The emit comes after the cache keys are filtered, so anything reacting to it sees the
        // filtered map.
        channel.emitValue(UnitValue.INSTANCE);
    }

    // Проверяет запрос по белому списку (хост, схема, путь, параметры, тело) и, если паспорт позволяет,
    // строит адрес зеркала с заголовком авторизации.
    public final MirrorRoute resolveMirrorUrl(String urlStr, String method, byte[] body) {
        // The route starts as a direct, unknown request, and each early return below keeps
        // whatever fields have been set so far.
        MirrorRoute route = new MirrorRoute();
        route.known = false;
        route.mirrorable = false;
        route.preferMirror = false;
        route.url = null;
        String querySuffix = "";
        route.authHeader = "";
        route.host = "";

        ParsedUrl url = null;
        try { HttpUrlBuilder builder = new HttpUrlBuilder(); builder.parse(null, urlStr); url = builder.build(); } catch (IllegalArgumentException e) {
            // не URL — остаётся прямой путь
        }

        if (url == null) {
            return route;
        }
        String host = url.host.toLowerCase(Locale.ROOT);
        if (DEFAULT_URLS.get(host) == null) {
            return route;
        }
        // Known is set before the scheme check, so a known host over plain http comes back known
        // but never mirrorable.
        route.known = true;
        route.host = host;
        MirrorPass current = this.pass;
        if (!Intrinsics.areEqual(url.scheme, "https")) {
            return route;
        }

        ParsedUrl checked = null;
        try { HttpUrlBuilder builder = new HttpUrlBuilder(); builder.parse(null, urlStr); checked = builder.build(); } catch (IllegalArgumentException e) {
            // не URL — остаётся прямой путь
        }
        if (checked == null) {
            return route;
        }
        ArrayList queryParts = checked.queryNamesAndValues;
        String checkedHost = checked.host;
        String path = checked.encodedPath();
        // Any encoded path with dot segments or empty segments is refused before matching. For
        // example, /v3/users/../x returns early.
        if (StringChecks.contains(path, "..", false) || StringChecks.contains(path, "//", false)
                || StringChecks.contains(path, "/./", false) || path.endsWith("/.")) {
            return route;
        }
        String rawQuery = checked.encodedQuery();
        boolean noQuery = rawQuery == null || rawQuery.length() == 0;
        boolean isGet = method.equals("GET");
        List patterns = ColorDefaults.EMPTY;

        // Only recent-messages GETs may carry a query, and only with names from QP.
        if (isGet && Intrinsics.areEqual(checkedHost, "recent-messages.robotty.de")) {
            List list = PATH_RULES.get(checkedHost);
            if (list != null) {
                patterns = list;
            }
            Iterator iterator = patterns.iterator();
            do {
                // Reaching the end of the patterns without a match means the path is not
                // whitelisted.
                if (!iterator.hasNext()) {
                    return route;
                }
            } while (!((MediaTypeHolder) iterator.next()).matches(path));

            // допустимы только известные параметры с числовыми значениями
            if (queryParts != null) {
                for (int index = 0; index < queryParts.size(); index += 2) {
                    if (!QP.contains(queryParts.get(index))) {
                        return route;
                    }
                }
            }
            int pairCount = queryParts != null ? queryParts.size() / 2 : 0;
            for (int pair = 0; pair < pairCount; pair++) {
                // Names and values are stored alternately, so the value of pair n is at index
                // 2n+1. A null value (a name without "=") is refused. An empty value passes,
                // because the digit loop does not run.
                String value = (String) queryParts.get((pair << 1) + 1);
                if (value == null) {
                    return route;
                }
                for (int index = 0; index < value.length(); index++) {
                    if (!Character.isDigit(value.charAt(index))) {
                        return route;
                    }
                }
            }
        } else if (isGet) {
            // Other GETs must have no query string at all.
            if (!noQuery) {
                return route;
            }
            List list = PATH_RULES.get(checkedHost);
            if (list != null) {
                patterns = list;
            }
            Iterator iterator = patterns.iterator();
            do {
                if (!iterator.hasNext()) {
                    return route;
                }
            } while (!((MediaTypeHolder) iterator.next()).matches(path));
        } else {
            // The only non-GET request mirrored is a POST to 7tv.io /v3/gql with no query.
            if (!method.equals("POST") || !Intrinsics.areEqual(checkedHost, "7tv.io") || !path.equals("/v3/gql") || !noQuery) {
                return route;
            }
            JSONObject json;
            String gql;
            boolean allowed;
            // The body must be at most 2048 bytes and JSON with exactly one key, query, whose
            // string matches gqlRule. Any extra key such as variables makes the request go direct.
            if (body != null && body.length <= MAX_ENTRY_BYTES && (json = JsonUtils.parseBytes(body)) != null
                    && json.length() == 1 && (gql = JsonUtils.optString("query", json)) != null) {
                allowed = gqlRule.matches(gql);
            } else {
                allowed = false;
            }
            if (!allowed) {
                return route;
            }
        }

        // A request that passed every check is mirrorable only while canMirror holds; otherwise it
        // returns known but direct.
        if (canMirror() && current != null) {
            route.mirrorable = true;
            ChannelState state = channelStates.get(host);
            double now = ClientClock.clientTime();
            boolean prefer;
            // The mirror is preferred only when the pass is marked first or the host's sticky is
            // running.
            if (first || (state != null ? state.stickyUntil : 0.0) > now) {
                if (state != null) {
                    double stateLastOp = state.lastOp;
                    // недавний сбой зеркала без успеха после него — не навязываем зеркало
                    prefer = !(stateLastOp > state.lastRefresh && (now - stateLastOp < 60.0 || state.windowStart > stateLastOp));
                } else {
                    prefer = true;
                }
            } else {
                prefer = false;
            }
            route.preferMirror = prefer;
            String base = mirrorServerUrl();
            // Path and query come from the first parse of the original URL, and an empty query
            // adds no "?".
            String originalPath = url.encodedPath();
            String originalQuery = url.encodedQuery();
            if (originalQuery != null) {
                if (originalQuery.length() <= 0) {
                    originalQuery = null;
                }
                if (originalQuery != null) {
                    querySuffix = "?".concat(originalQuery);
                }
            }
            route.url = Builder.concat(base, "/mirror/h/", host, originalPath, querySuffix);
            route.authHeader = Builder.concat("Bearer ", current.token);
        }
        return route;
    }

    // Сохраняет sticky, hold и отметки за сутки в "c7.mirror".
    public final void save() {
        try {
            double now = ClientClock.clientTime();
            JSONObject stickyM = new JSONObject();
            JSONObject holdM = new JSONObject();
            JSONObject marksM = new JSONObject();
            // Sticky times are written only while still running, hold only alongside a running
            // sticky, and marks only when under a day old; empty groups still write their key.
            for (Map.Entry<String, ChannelState> entry : channelStates.entrySet()) {
                String host = entry.getKey();
                ChannelState state = entry.getValue();
                double until = state.stickyUntil;
                if (until > now) {
                    stickyM.put(host, until);
                    if (state.hold) holdM.put(host, true);
                }
                ArrayList<Object> ts = new ArrayList<>();
                for (Object mark : state.marks) {
                    if (now - ((Number) mark).doubleValue() < HOLD_LONG_S) {
                        ts.add(mark);
                    }
                }
                if (!ts.isEmpty()) {
                    marksM.put(host, new JSONArray(ts));
                }
            }
            SettingsStore.putString("c7.mirror", new JSONObject(
                    MapUtils.mapOf(new HttpResponse("sticky", stickyM), new HttpResponse("hold", holdM), new HttpResponse("marks", marksM))
            ).toString());
        } catch (Throwable thrown) {
            // Any failure is rethrown unchanged through sneakyThrow, so checked exceptions reach
            // the caller undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Ответ сервера на op "plus_mirror": статус подписки и паспорт зеркала.
    public final void onAccount(JSONObject msg) {
        // Availability is read before anything changes, and refreshState gets this value to detect
        // a flip.
        boolean canMirror = canMirror();
        Account account = AccountManager.Companion.getShared().findCurrentAccount();
        if (account != null) {
            String accountId = account.getUid();
            if (accountId != null) {
                // A null reply turns active off but keeps the stored pass.
                if (msg == null) {
                    active = false;
                    refreshState(canMirror);
                    return;
                }
                Boolean activeFlag = JsonUtils.optBooleanOrNull("active", msg);
                boolean a = activeFlag != null ? activeFlag : false;
                active = a;
                JSONObject m = JsonUtils.optObject("mirror", msg);
                String t;
                Double exp;
                if (m != null) {
                    t = JsonUtils.optString("t", m);
                    exp = JsonUtils.optDoubleOrNull("exp", m);
                } else {
                    t = null;
                    exp = null;
                }

                // An inactive reply drops the pass from memory and from secure storage.
                if (!a) {
                    pass = null;
                    uid = "";
                    first = false;
                    SecureStorage.INSTANCE.saveBytes("mirror.pass", null);
                } else if (t != null && t.length() != 0 && exp != null) {
                    MirrorPass previous = this.pass;
                    boolean sameToken = Intrinsics.areEqual(previous != null ? previous.token : null, t);
                    boolean isFirst = Intrinsics.areEqual(JsonUtils.optBooleanOrNull("first", m), Boolean.TRUE);
                    this.pass = new MirrorPass(t, exp, isFirst);
                    this.uid = accountId;
                    // Only a changed token resets offset and retryAt. The same token arriving
                    // again keeps the old timing, so the three-day window is not extended.
                    if (!sameToken) {
                        // новый паспорт считается действующим трое суток по часам клиента
                        offset = exp - NOTI_TAIL_S - ClientClock.clientTime();
                        this.retryAt = 0.0;
                        ClientClock.clientTime();
                    }
                    // active is always stored as true, since this branch runs only for active
                    // replies; loadPass then restores active along with the pass.
                    SecureStorage.INSTANCE.saveJson("mirror.pass", new JSONObject(MapUtils.mapOf(
                            new HttpResponse("uid", accountId),
                            new HttpResponse("t", t),
                            new HttpResponse("exp", exp),
                            new HttpResponse("first", this.pass.first),
                            new HttpResponse("active", Boolean.TRUE))));
                }
                MirrorPass c = this.pass;
                boolean isFirstPass = c != null && c.first;
                // Syncs first with the current pass, which also covers an active reply that kept
                // the previous pass.
                if (isFirstPass != first) {
                    first = isFirstPass;
                }
                refreshState(canMirror);
                return;
            }
        }
        // Reached when no account is signed in or the account has no uid; the pass is cleared
        // without touching active or calling refreshState.
        pass = null;
        uid = "";
        first = false;
        SecureStorage.INSTANCE.saveBytes("mirror.pass", null);
    }

    /**
     * The unchecked cast lets save rethrow any Throwable without declaring it; the returned type
     * exists only so the call can be written as throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
