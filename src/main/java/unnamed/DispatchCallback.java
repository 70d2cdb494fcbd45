/*
 * Interprets one callback argument in one of many unrelated ways, chosen by a byte tag fixed at
 * construction, and returns vi4.a, a Boolean or a computed value as that branch requires. The
 * branches clamp scroll and slider offsets, copy layer and animation values onto a ViewTransform,
 * draw a drawable or a progress bar, track watched objects, and walk text context nodes. The
 * largest branches parse JSON socket messages by their "op" field for the shadow chat manager, the
 * shared ban manager and the typing roster; they change manager state and then signal on event
 * channels. Some branches build further DispatchCallback or DispatchTask6 instances with other
 * tags, so one tag's output can feed another tag's handler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;

import com.jalnonex.plus.App;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlinx.coroutines.Job;
import androidx.compose.ui.input.pointer.PointerInputChange;

/**
 * Every behaviour lives in the single invoke switch, and target and argument are cast only when
 * invoke runs, so each construction site must pair a tag with the target type its branch expects
 * or the first call throws ClassCastException.
 */
public final class DispatchCallback implements Callback {
    /**
     * Selects the branch in invoke; tags 0 to 23 have their own cases and any other byte value,
     * negatives included, falls to the default progress-bar drawing branch.
     */
    public final byte tag;
    /**
     * Context object for the chosen branch, cast afresh on each call: a state holder, a manager, a
     * map, a drawable, a JSON object or another callback, depending on tag.
     */
    public final Object target;

    /**
     * General constructor; nothing checks that target matches tag, so a mismatch only shows up as
     * a cast failure inside invoke.
     */
    public DispatchCallback(Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Fixes tag 18, so the wrapped callback is later called with the text node payload that the
     * case 18 branch finds; the marker argument is ignored.
     */
    public DispatchCallback(DispatchCallback target, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.tag = 18;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.tag) {
            case 0: {
                // Scroll delta handler: the leftover fraction g from the last call is added before
                // clamping to [0, f.h()]. Example with value 10, max 100, delta 2.6 and g 0.3: raw
                // 12.9, consumed 2.9, rounded to 3, value becomes 13, g becomes -0.1, and 2.6 is
                // returned.
                ScrollState scrollState = (ScrollState) this.target;
                float currentOffset = ((Float) obj).floatValue();
                Counter valueState = scrollState.a;
                float rawOffset = valueState.h() + currentOffset + scrollState.g;
                float clamped = Preconditions2.I(rawOffset, 0.0f, scrollState.f.h());
                // True when clamping moved the raw offset, meaning the edge was reached. With
                // value 10, max 12, delta 2.6 and g 0: clamped 12, consumed 2, value 12, g 0, and
                // 2 is returned instead of 2.6.
                boolean changed = !(rawOffset == clamped);
                float consumed = clamped - valueState.h();
                int consumedInt = Math.round(consumed);
                valueState.i(valueState.h() + consumedInt);
                // keep the fractional remainder for the next delta
                scrollState.g = consumed - consumedInt;
                // Inside the range the whole requested delta is reported as used, even though only
                // a rounded whole amount was applied; at an edge only the clamped amount is
                // reported, so callers can pass the rest on.
                if (!changed) {
                    return Float.valueOf(currentOffset);
                }
                return Float.valueOf(consumed);
            }
            case 1: {
                SeekRequest request = (SeekRequest) this.target;
                LongValue longValue = (LongValue) obj;
                // Builds a fresh LongValue from the request's computation instead of changing the
                // incoming one; the argument's raw long sits between two request fields in the
                // call.
                return new LongValue(request.d(request.k, longValue.value, request.j));
            }
            case 2: {
                PointerInputChange presenter = (PointerInputChange) obj;
                WatchFilter filter = (WatchFilter) this.target;
                // The pointer change is consumed only when the filter accepts the drag position,
                // so other handlers still see rejected moves; both paths return vi4.a.
                if (filter.onExtendDrag(presenter.getPosition())) {
                    presenter.consume();
                    return vi4.a;
                }
                return vi4.a;
            }
            case 3: {
                ProfileEvent profileEvent = (ProfileEvent) obj;
                ProfileSource source = (ProfileSource) this.target;
                Semantics.describe(profileEvent, source.a);
                return vi4.a;
            }
            case 4: {
                List list = (List) obj;
                hb1 supplier = (hb1) this.target;
                // Appends the supplier's current value, which must be a Float or the cast fails,
                // and returns TRUE.
                list.add((Float) supplier.a());
                return Boolean.TRUE;
            }
            case 5: {
                Options options = (Options) this.target;
                obj.getClass();
                // The argument only has to be non-null; the result comes entirely from the options
                // object.
                return options.invoke();
            }
            case 6: {
                String key = (String) obj;
                Map values = (Map) this.target;
                key.getClass();
                // A missing key gives null here, and string concatenation then yields the text
                // "null", so the result is always "key=..." even for absent entries.
                Object value = values.get(key);
                return key + "=" + value;
            }
            case 7: {
                JSONObject message = (JSONObject) obj;
                MirrorController controller = (MirrorController) this.target;
                message.getClass();
                // Only "plus_self" messages are acted on; the nested "plus" object is handed to
                // the controller and every other op is ignored.
                if (Intrinsics.areEqual(JsonUtils.getString("op", message), "plus_self")) {
                    controller.onAccount(JsonUtils.getObject("plus", message));
                }
                return vi4.a;
            }
            case 8: {
                JSONObject message = (JSONObject) obj;
                ShadowChatManager manager = (ShadowChatManager) this.target;
                message.getClass();
                EventChannel eventChannel = manager.messageLog;
                String op = JsonUtils.getString("op", message);
                // Messages without an "op" string fall through to the final return untouched.
                if (op != null) {
                    String room = ShadowChatManager.getStringOrLong("room", message);
                    // An "authstale" op whose reason is "stale" skips all handling below. Any
                    // other "authstale" then fails the "g" prefix test and is ignored too, so only
                    // g-prefixed ops go on.
                    if (!op.equals("authstale") || !Intrinsics.areEqual(JsonUtils.getString("reason", message), "stale")) {
                        if (!StringChecks.startsWith(op, "g", false)) {
                            return vi4.a;
                        }
                        // Messages for rooms without a ref-count entry are dropped, so state is
                        // kept only for rooms that are currently tracked.
                        if (manager.roomRefCounts.get(room) == null) {
                            return vi4.a;
                        }
                        AccountManager accountStore = AccountManager.Companion.getShared();
                        Account account = accountStore.findCurrentAccount();
                        // Null when no account is signed in; gban and gunban then compare against
                        // null with equals, which is false, so no self-ban change happens.
                        String currentUserId = account != null ? account.getUid() : null;
                        switch (op) {
                            case "gstate": {
                                // gstate replaces the stored room state with a copy whose enabled
                                // flag comes from the message, defaulting to true when the field
                                // is missing, and the event is forwarded either way.
                                RoomState roomState = (RoomState) manager.getRoomStates().get(room);
                                if (roomState != null) {
                                    RoomState updated = RoomState.copy(roomState, 63);
                                    Boolean enabled = JsonUtils.getBoolean("enabled", message);
                                    updated.enabled = enabled != null ? enabled.booleanValue() : true;
                                    manager.setRoomStates(MapUtils.S(manager.getRoomStates(), new s03(room, updated)));
                                }
                                eventChannel.r(new RoomEvent(room, message));
                                return vi4.a;
                            }
                            case "gdel":
                            case "gmsg":
                                if (op.equals("gmsg")) {
                                    ShadowChatManager.getStringOrLong("l", message);
                                }
                                eventChannel.r(new RoomEvent(room, message));
                                return vi4.a;
                            case "ghist": {
                                // ghist first applies a tag 9 callback, which marks the room ready
                                // and reads enabled and mod, then writes the banned value, 0 when
                                // absent; the order matters only if the two updates touch the same
                                // state.
                                manager.updateRoomState(room, new DispatchCallback(message, (byte) 9));
                                Integer bannedCount = JsonUtils.getInteger("banned", message);
                                int banned = bannedCount != null ? bannedCount.intValue() : 0;
                                manager.updateRoomState(room, new BanState2(banned, (byte) 3));
                                RoomState before = (RoomState) manager.getRoomStates().get(room);
                                RoomState after = (RoomState) manager.getRoomStates().get(room);
                                JSONArray messages = JsonUtils.getArray("msgs", message);
                                if (messages != null) {
                                    messages.length();
                                }
                                manager.g(room);
                                eventChannel.r(new RoomEvent(room, message));
                                return vi4.a;
                            }
                            case "gunban": {
                                // gunban clears bannedForever and bannedUntil only when the
                                // unbanned user id equals the signed-in user's uid; the event is
                                // forwarded to the channel in both outcomes.
                                if (ShadowChatManager.getStringOrLong("u", message).equals(currentUserId)) {
                                    RoomState roomState = (RoomState) manager.getRoomStates().get(room);
                                    if (roomState != null) {
                                        RoomState updated = RoomState.copy(roomState, 63);
                                        updated.bannedForever = false;
                                        updated.bannedUntil = null;
                                        manager.setRoomStates(MapUtils.S(manager.getRoomStates(), new s03(room, updated)));
                                    }
                                    eventChannel.r(new RoomEvent(room, message));
                                    return vi4.a;
                                }
                                eventChannel.r(new RoomEvent(room, message));
                                return vi4.a;
                            }
                            case "gban": {
                                if (ShadowChatManager.getStringOrLong("u", message).equals(currentUserId)) {
                                    // A missing "until" becomes 0.0 before it is wrapped in the
                                    // ban record for the signed-in user.
                                    Double until = JsonUtils.getDouble("until", message);
                                    manager.updateRoomState(room, new BanRecord(until != null ? until.doubleValue() : 0.0d, (byte) 5));
                                }
                                eventChannel.r(new RoomEvent(room, message));
                                return vi4.a;
                            }
                            case "gerr": {
                                // Two outputs for errors: draftChannel gets the user's unsent text
                                // back so it can be restored, and noticeChannel gets readable
                                // notices.
                                EventChannel draftChannel = manager.vipCache;
                                EventChannel noticeChannel = manager.moderatorCache;
                                String code = JsonUtils.getString("code", message);
                                if (code == null) {
                                    // A missing code becomes empty, which matches no case and is
                                    // ignored.
                                    code = "";
                                }
                                PendingError pendingError = manager.lastMessage;
                                String pendingText = null;
                                // The pending message is used only when it belongs to this room
                                // and is under 8000 ms old. A message stamped 5000 ms ago for the
                                // same room is returned; one stamped 9000 ms ago, or for another
                                // room, is dropped.
                                if (pendingError != null) {
                                    // only a recent pending message for the same room is handed back
                                    if (!Intrinsics.areEqual(pendingError.first, room)
                                            || System.currentTimeMillis() - ((Number) pendingError.third).longValue() >= 8000L) {
                                        pendingError = null;
                                    }
                                    if (pendingError != null) {
                                        pendingText = (String) pendingError.second;
                                    }
                                }
                                // Only disabled, notsub, ratelimited and authstale give the
                                // pending text back through draftChannel; roomfull, banned and the
                                // cannot_ban codes only post a notice.
                                switch (code) {
                                    case "roomfull":
                                        noticeChannel.r(new RoomNotice(room, Strings.a("Теневой чат: комната переполнена.")));
                                        break;
                                    case "disabled": {
                                        // disabled turns the room's enabled flag off in a copied
                                        // state before posting the notice, so later gstate
                                        // messages can turn it back on.
                                        RoomState roomState = (RoomState) manager.getRoomStates().get(room);
                                        if (roomState != null) {
                                            RoomState updated = RoomState.copy(roomState, 63);
                                            updated.enabled = false;
                                            manager.setRoomStates(MapUtils.S(manager.getRoomStates(), new s03(room, updated)));
                                        }
                                        noticeChannel.r(new RoomNotice(room, Strings.a("Теневой чат на этом канале выключен.")));
                                        if (pendingText != null) {
                                            draftChannel.r(new RoomNotice(room, pendingText));
                                            break;
                                        }
                                        break;
                                    }
                                    case "notsub": {
                                        // notsub marks the room as not ready and sends a
                                        // {"op":"gsub","room":...} message through the shared
                                        // socket to subscribe again.
                                        RoomState roomState = (RoomState) manager.getRoomStates().get(room);
                                        if (roomState != null) {
                                            RoomState updated = RoomState.copy(roomState, 63);
                                            updated.ready = false;
                                            manager.setRoomStates(MapUtils.S(manager.getRoomStates(), new s03(room, updated)));
                                        }
                                        DeferredValue socketCompanion = EventTarget.SHARED_LOGGER;
                                        EventTarget socket = (EventTarget) socketCompanion.getValue();
                                        socket.sendJson(new JSONObject(MapUtils.P(new s03("op", "gsub"), new s03("room", room))));
                                        if (pendingText != null) {
                                            draftChannel.r(new RoomNotice(room, pendingText));
                                            break;
                                        }
                                        break;
                                    }
                                    case "cannot_ban_broadcaster":
                                        noticeChannel.r(new RoomNotice(room, Strings.a("Теневой чат: владельца канала забанить нельзя.")));
                                        break;
                                    case "cannot_ban_self":
                                        noticeChannel.r(new RoomNotice(room, Strings.a("Теневой чат: себя забанить нельзя.")));
                                        break;
                                    case "cannot_ban_mod":
                                        noticeChannel.r(new RoomNotice(room, Strings.a("Теневой чат: модератора забанить нельзя.")));
                                        break;
                                    case "banned": {
                                        Integer leftValue = JsonUtils.getInteger("left", message);
                                        // A missing "left" becomes -1, which selects the notice
                                        // without a remaining time; 0 or more adds the formatted
                                        // seconds to the text.
                                        int left = leftValue != null ? leftValue.intValue() : -1;
                                        manager.updateRoomState(room, new BanState2(left, (byte) 3));
                                        noticeChannel.r(new RoomNotice(room, left < 0
                                                ? Strings.a("В теневом чате писать нельзя.")
                                                : Strings.a("В теневом чате писать нельзя ещё ").concat(TimeFormat.formatSeconds(left))));
                                        break;
                                    }
                                    case "ratelimited": {
                                        Double wait = JsonUtils.getDouble("wait", message);
                                        // The wait is rounded up and at least 1: 2.2 shows 3, 0.3
                                        // shows 1, and a missing value shows 1.
                                        noticeChannel.r(new RoomNotice(room, Strings.a("Теневой чат: слишком часто — подождите %@ с.",
                                                Math.max(1, (int) Math.ceil(wait != null ? wait.doubleValue() : 1.0d)))));
                                        if (pendingText != null) {
                                            draftChannel.r(new RoomNotice(room, pendingText));
                                            break;
                                        }
                                        break;
                                    }
                                    case "authstale": {
                                        DeferredValue authCompanion = AuthManager2.o;
                                        // This is the authstale error code inside a gerr message,
                                        // unlike the top-level authstale op filtered out earlier;
                                        // it calls the auth helper and gives back the pending
                                        // text.
                                        AuthManager2.h(ChatComposeUtilsKt.getSettingsInstance(), null, 2);
                                        if (pendingText != null) {
                                            draftChannel.r(new RoomNotice(room, pendingText));
                                            break;
                                        }
                                        break;
                                    }
                                    case "ratelimited_mod": {
                                        ModeratorState retryGate = manager.lastRequest;
                                        // The flag on lastRequest is set before the delayed
                                        // coroutine starts, so further ratelimited_mod errors
                                        // while it stays set start nothing; the delay defaults to
                                        // 1.0 when "retry" is missing.
                                        if (retryGate != null && !retryGate.c) {
                                            retryGate.c = true;
                                            Double retry = JsonUtils.getDouble("retry", message);
                                            double delay = retry != null ? retry.doubleValue() : 1.0d;
                                            CoroutineLauncher.launch(App.scope, null, new DelayedActionCoroutine(delay, manager, null, (byte) 3), 3);
                                            break;
                                        }
                                        break;
                                    }
                                    default:
                                        break;
                                }
                                return vi4.a;
                            }
                            default:
                                return vi4.a;
                        }
                    }
                }
                return vi4.a;
            }
            case 9: {
                RoomState roomState = (RoomState) obj;
                JSONObject state = (JSONObject) this.target;
                roomState.getClass();
                // Applied to a room state through updateRoomState from ghist: it always marks the
                // room ready, enabled defaults to true and mod defaults to false when the fields
                // are missing.
                roomState.ready = true;
                Boolean enabled = JsonUtils.getBoolean("enabled", state);
                roomState.enabled = enabled != null ? enabled.booleanValue() : true;
                Boolean moderator = JsonUtils.getBoolean("mod", state);
                roomState.mod = moderator != null ? moderator.booleanValue() : false;
                return vi4.a;
            }
            case 10: {
                ViewTransform transform = (ViewTransform) obj;
                LayerStyle style = (LayerStyle) this.target;
                // Copies the four style values onto the transform; the first setter takes its
                // value from the transform's own B reading times three rather than from the style.
                transform.j(transform.B.b() * 3.0f);
                transform.k(style.a);
                transform.f(style.b);
                transform.e(style.c);
                transform.m(style.d);
                return vi4.a;
            }
            case 11: {
                SharedBanManager manager = (SharedBanManager) this.target;
                // Revision counter, bumped by the ignore-list ops so observers can see that ignore
                // sets changed in place.
                f13 counter = manager.revision;
                JSONObject message = (JSONObject) obj;
                message.getClass();
                HashMap ignoreLists = manager.ignoredByRoom;
                HashMap bans = manager.lookupCache;
                HashMap retryTasks = manager.r;
                EventChannel eventChannel = manager.updateSignal;
                HttpSettings companion = SharedBanManager.settings;
                String op = JsonUtils.getString("op", message);
                if (op != null) {
                    switch (op) {
                        // sbupd stores the user's counts read from "n" and "h", with missing
                        // values as 0, and signals only when storeEntry reports a change.
                        case "sbupd": {
                            String userId = CommonUtilsKt.toNumericString(message.opt("u"));
                            if (userId == null) {
                                return vi4.a;
                            }
                            if (manager.storeEntry(CommonUtilsKt.toIntOrZero(message.opt("n")), CommonUtilsKt.toIntOrZero(message.opt("h")), userId)) {
                                eventChannel.r(vi4.a);
                            }
                            return vi4.a;
                        }
                        case "sberr": {
                            if (Intrinsics.areEqual(JsonUtils.getString("code", message), "doc_limit")) {
                                String userId = CommonUtilsKt.toNumericString(message.opt("u"));
                                if (userId == null) {
                                    return vi4.a;
                                }
                                Object doc = manager.getBanMap().get(userId);
                                // A user who already has a loaded document keeps it; only users
                                // without an OkResult are switched to RateLimited.
                                if (!(doc instanceof OkResult)) {
                                    manager.setBanState(userId, RateLimited.INSTANCE);
                                }
                                // The retry wait is at least 1 second, and waits over 120 schedule
                                // nothing: a wait of 0 retries after 1, and 200 leaves the
                                // RateLimited state without a retry.
                                int wait = Math.max(1, CommonUtilsKt.toIntOrZero(message.opt("wait")));
                                if (wait > 120) {
                                    return vi4.a;
                                }
                                // At most one retry job per user: the earlier job is cancelled
                                // before the new one is stored under the same id.
                                Job previous = (Job) retryTasks.remove(userId);
                                if (previous != null) {
                                    previous.cancel(null);
                                }
                                retryTasks.put(userId, AppUtils2.startCoroutine(App.scope, null, new TimedTaskCoroutine(wait, manager, userId, null, (byte) 5), 3));
                            }
                            return vi4.a;
                        }
                        case "sbdoc": {
                            String userId = CommonUtilsKt.toNumericString(message.opt("u"));
                            if (userId == null) {
                                return vi4.a;
                            }
                            List items = JsonUtils.toList(JsonUtils.getArray("items", message));
                            // A document reply cancels any job still running for that user, so a
                            // late job cannot overwrite the result stored below.
                            Job pendingDoc = (Job) manager.activeJobs.remove(userId);
                            if (pendingDoc != null) {
                                pendingDoc.cancel(null);
                            }
                            String note = JsonUtils.getString("note", message);
                            if (note == null) {
                                note = "";
                            }
                            manager.setBanState(userId, new OkResult(items, n34.E0(note).toString()));
                            // Only an empty document for a user who already has a lookup entry
                            // goes on; it resets the first count to 0 and keeps the entry's other
                            // count.
                            if (!items.isEmpty() || bans.get(userId) == null) {
                                return vi4.a;
                            }
                            LookupEntry entry = (LookupEntry) bans.get(userId);
                            manager.storeEntry(0, entry != null ? entry.otherCount : 0, userId);
                            return vi4.a;
                        }
                        case "sbignlist": {
                            String room = CommonUtilsKt.toNumericString(message.opt("room"));
                            if (room == null) {
                                return vi4.a;
                            }
                            // sbignlist replaces the room's whole ignore set with the ids
                            // received, then bumps the revision and signals.
                            ignoreLists.put(room, ListUtils.toMutableSet(SharedBanManager.parseStringList(JsonUtils.getArray("ids", message))));
                            counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() + 1));
                            eventChannel.r(vi4.a);
                            return vi4.a;
                        }
                        case "sbignupd": {
                            String room = CommonUtilsKt.toNumericString(message.opt("room"));
                            if (room == null) {
                                return vi4.a;
                            }
                            String userId = CommonUtilsKt.toNumericString(message.opt("u"));
                            if (userId == null) {
                                return vi4.a;
                            }
                            // Anything but an explicit true for "on" counts as removal; removing
                            // from a room without a set does nothing.
                            if (!Intrinsics.areEqual(JsonUtils.getBoolean("on", message), Boolean.TRUE)) {
                                Set ignored = (Set) ignoreLists.get(room);
                                if (ignored != null) {
                                    ignored.remove(userId);
                                }
                            } else {
                                Object ignored = ignoreLists.get(room);
                                if (ignored == null) {
                                    ignored = new HashSet<>();
                                    ignoreLists.put(room, ignored);
                                }
                                ((Collection) ignored).add(userId);
                            }
                            // The revision is bumped and the signal fired even if the add or
                            // remove changed nothing.
                            counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() + 1));
                            eventChannel.r(vi4.a);
                            return vi4.a;
                        }
                        case "sbr": {
                            Iterator itemIterator = JsonUtils.toList(JsonUtils.getArray("items", message)).iterator();
                            boolean changed = false;
                            while (itemIterator.hasNext()) {
                                JSONObject item = (JSONObject) itemIterator.next();
                                String userId = CommonUtilsKt.toNumericString(item.opt("u"));
                                if (userId != null) {
                                    // storeEntry is written before the || so it runs for every
                                    // item; with the order reversed, items after the first change
                                    // would be skipped.
                                    changed = manager.storeEntry(CommonUtilsKt.toIntOrZero(item.opt("n")), CommonUtilsKt.toIntOrZero(item.opt("h")), userId) || changed;
                                }
                            }
                            Iterator cleanIterator = ((Iterable) SharedBanManager.parseStringList(JsonUtils.getArray("clean", message))).iterator();
                            while (cleanIterator.hasNext()) {
                                // Ids listed under "clean" have both counts reset to 0, and any
                                // reset that changes something counts toward the single signal
                                // below.
                                changed = manager.storeEntry(0, 0, (String) cleanIterator.next()) || changed;
                            }
                            if (changed) {
                                eventChannel.r(vi4.a);
                            }
                            return vi4.a;
                        }
                        default:
                            break;
                    }
                }
                return vi4.a;
            }
            case 12: {
                ViewTransform transform = (ViewTransform) obj;
                sx3 params = (sx3) this.target;
                // Copies every parameter onto the transform and resets the three setters called
                // with 0.0f, so values from an earlier frame do not remain.
                transform.h(params.A);
                transform.i(params.B);
                transform.c(params.C);
                transform.p(0.0f);
                transform.q(0.0f);
                transform.j(0.0f);
                float distance = params.D;
                // For v, D and A a bit is ORed into m only when the value differs, so unchanged
                // properties leave their bits clear.
                if (transform.v != distance) {
                    transform.m |= 0x800;
                    transform.v = distance;
                }
                transform.n(params.E);
                transform.k(params.F);
                transform.f(params.G);
                transform.e(params.H);
                transform.m(params.I);
                byte strategy = params.J;
                if (transform.D != strategy) {
                    transform.m |= 0x80000;
                    transform.D = strategy;
                }
                LayerOutsets shape = params.K;
                if (!Intrinsics.areEqual(transform.A, shape)) {
                    transform.m |= 0x100000;
                    transform.A = shape;
                }
                return vi4.a;
            }
            case 13: {
                SubscriptionManager manager = (SubscriptionManager) this.target;
                FlowSubscription subscription = manager.f;
                subscription.getClass();
                if (!Intrinsics.areEqual(manager.f, subscription)) {
                    RuntimeChecks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                oq2 watchSet = manager.e;
                Object soleWatched = manager.c;
                // Keeps a single watched object in c until a second one arrives; then both move
                // into a new set e and c is cleared, and later objects go straight into e.
                if (watchSet == null) {
                    if (soleWatched == null) {
                        manager.c = obj;
                    } else {
                        oq2 emptySet = fn3.a;
                        oq2 merged = new oq2();
                        merged.a(soleWatched);
                        merged.a(obj);
                        manager.e = merged;
                        manager.c = null;
                    }
                } else {
                    // c and e are never both set; finding c non-null alongside a set is reported
                    // as a failure.
                    if (soleWatched != null) {
                        RuntimeChecks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.a(obj);
                }
                return vi4.a;
            }
            case 14:
                // The entry's e field must be non-null and goes through the check before the
                // resolver uses it.
                return ((ContextResolver) this.target).b(ChatUtilsKt.checkNotNull(((KeyedEntry) obj).e));
            case 15: {
                ReadObserver watchSet = (ReadObserver) this.target;
                // The slot update runs under the lock object g, so concurrent reads cannot
                // interleave the lazy creation below.
                synchronized (watchSet.g) {
                    WatchSlot slot = watchSet.i;
                    slot.getClass();
                    Object scope = slot.b;
                    scope.getClass();
                    int index = slot.d;
                    dq2 observers = slot.c;
                    // The scope's observer collection is made and registered with the slot's owner
                    // on first use only; later calls reuse the stored one.
                    if (observers == null) {
                        observers = new dq2();
                        slot.c = observers;
                        slot.f.m(scope, observers);
                    }
                    slot.b(obj, index, scope, observers);
                }
                return vi4.a;
            }
            case 16: {
                Drawable drawable = (Drawable) this.target;
                DrawingScope drawScope = (DrawingScope) obj;
                // Bounds come from the draw size; the int casts truncate, so a width of 100.7 px
                // gives bounds 100 px wide.
                DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
                // the size is packed: width bits in the high 32 bits, height bits in the low 32 bits
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.getSize() >> 32)),
                        (int) Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)));
                drawable.draw(((PlatformCanvas) canvas).internalCanvas);
                return vi4.a;
            }
            case 17: {
                Callback callback = (Callback) obj;
                ContextNode contextNode = (ContextNode) this.target;
                // Passes this node to the callback and always returns vi4.a, ignoring the
                // callback's own result.
                callback.invoke(contextNode);
                return vi4.a;
            }
            case 18: {
                DispatchCallback callback = (DispatchCallback) this.target;
                ContextKey contextKey = (ContextKey) obj;
                // Only TextContextNode keys are accepted; their A payload goes to the wrapped
                // callback and TRUE is returned, while any other key is logged and gives null.
                if (contextKey instanceof TextContextNode) {
                    callback.invoke(((TextContextNode) contextKey).A);
                    return Boolean.TRUE;
                }
                Log2.i("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                return null;
            }
            case 19: {
                ClampedFloat clampedFloat = (ClampedFloat) this.target;
                float currentOffset = ((Float) obj).floatValue();
                b13 valueState = clampedFloat.a;
                // Clamps the new value to [0, max] by shrinking the delta. Value 8, max 10, delta
                // 5: raw 13, delta becomes 2, value 10, returns 2. Delta -12: raw -4, delta
                // becomes -8, value 0.
                float rawOffset = valueState.h() + currentOffset;
                b13 maxState = clampedFloat.b;
                if (rawOffset > maxState.h()) {
                    currentOffset = maxState.h() - valueState.h();
                } else if (rawOffset < 0.0f) {
                    currentOffset = -valueState.h();
                }
                valueState.i(valueState.h() + currentOffset);
                return Float.valueOf(currentOffset);
            }
            case 20: {
                DrawOwner owner = (DrawOwner) this.target;
                androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope) obj;
                // Ignores the effect scope and returns a new DispatchTask6 with tag 21 wrapping
                // the owner.
                return new DispatchTask6(owner, (byte) 21);
            }
            case 21: {
                f13 rosterState = ((FlowHolder) this.target).a;
                JSONObject message = (JSONObject) obj;
                kotlin.Unit unit = vi4.a;
                message.getClass();
                // Only "roster" messages change the typing map; others return unit.
                if (Intrinsics.areEqual(JsonUtils.getString("op", message), "roster")) {
                    String room = JsonUtils.getString("room", message);
                    // The room may come as a string or as a number; a number is turned into its
                    // decimal string so both forms use the same map key.
                    if (room == null) {
                        Long roomId = JsonUtils.getLong("room", message);
                        room = roomId != null ? String.valueOf(roomId.longValue()) : null;
                        if (room == null) {
                            return unit;
                        }
                    }
                    Iterable typing = JsonUtils.toList(JsonUtils.getArray("typing", message));
                    ApiProvider apiProvider = ChatController.defaultPrefs;
                    // Login of the signed-in user, or null when no account is found; it is used to
                    // leave the user out of their own typing list.
                    String selfLogin = AccountManager.Companion.getShared().findCurrentAccount() != null ? AccountManager.Companion.getShared().findCurrentAccount().getLogin() : null;
                    Map current = (Map) rosterState.getValue();
                    ArrayList typingUsers = new ArrayList();
                    for (Object item : typing) {
                        JSONObject entry = (JSONObject) item;
                        String login = JsonUtils.getString("l", entry);
                        TypingUser typingUser;
                        // Entries with a missing or empty login, or with the signed-in user's
                        // login, are skipped; a missing name becomes "" before it is cleaned.
                        if (login != null && login.length() != 0 && !login.equals(selfLogin)) {
                            DeferredValue holderCompanion = FlowHolder.f;
                            String name = JsonUtils.getString("n", entry);
                            if (name == null) {
                                name = "";
                            }
                            typingUser = new TypingUser(login, Names.displayName(Profiles.cleanName(name), login));
                        } else {
                            typingUser = null;
                        }
                        if (typingUser != null) {
                            typingUsers.add(typingUser);
                        }
                    }
                    // The room's list is replaced, not merged, so an empty "typing" array clears
                    // that room's typists.
                    rosterState.setValue(MapUtils.S(current, new s03(room, typingUsers)));
                }
                return unit;
            }
            case 22: {
                TransformAnimation animation = (TransformAnimation) this.target;
                ViewTransform transform = (ViewTransform) obj;
                transform.getClass();
                // With no animation the transform is left unchanged; otherwise the scale value is
                // used for both axes and the packed offset gives the x and y translation.
                if (animation != null) {
                    AnimatedValue offset = animation.c;
                    AnimatedValue scale = animation.b;
                    transform.h(((Number) scale.getValue()).floatValue());
                    transform.i(((Number) scale.getValue()).floatValue());
                    // The offset is packed as two floats: x bits in the high 32 bits and y bits in
                    // the low 32 bits.
                    transform.p(Float.intBitsToFloat((int) (((LongValue) offset.getValue()).value >> 32)));
                    transform.q(Float.intBitsToFloat((int) (((LongValue) offset.getValue()).value & 0xffffffffL)));
                }
                return vi4.a;
            }
            case 23:
                ((b13) this.target).i((Float) obj);
                return vi4.a;
            default: {
                ShimmerValue progress = (ShimmerValue) this.target;
                DrawingScope drawScope = (DrawingScope) obj;
                drawScope.getClass();
                // Nothing is drawn while progress is 0 or below, so the bar appears only once
                // progress is above zero.
                if (((Number) progress.getValue()).floatValue() > 0.0f) {
                    long color = Color.copy(0.28f, Colors.DEFAULT);
                    // top-left offset: x = 0, y = height - 3dp
                    long topLeft = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - drawScope.toPx(3.0f))
                            & 0xffffffffL;
                    float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                    // Bar width scales with progress and height is fixed at 3 dp: a 400 px wide
                    // area at progress 0.25 gives a 100 px bar along the bottom edge.
                    float barWidth = ((Number) progress.getValue()).floatValue() * width;
                    float barHeight = drawScope.toPx(3.0f);
                    drawScope.drawRect(color, topLeft,
                            (long) Float.floatToRawIntBits(barWidth) << 32 | Float.floatToRawIntBits(barHeight) & 0xffffffffL, 3);
                }
                return vi4.a;
            }
        }
    }
}
