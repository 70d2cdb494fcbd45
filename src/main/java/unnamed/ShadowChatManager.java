/*
 * Manages a per-room side chat over the shared EventTarget. It keeps a map of room states,
 * reference counts of joined rooms, the last style per room and a persisted shadowSend switch.
 * Every outgoing request is a JSON object with an op key sent through EventTarget.SHARED_LOGGER:
 * gmsg for messages, gmod for moderation actions, gself for style, groom for a room flag and
 * gunsub when the last reference to a room leaves. The room-state map is replaced as a whole
 * through setRoomStates rather than changed in place. The constructor hands three listeners bound
 * to this manager to the event target.
 */
package unnamed;

import com.jalnonex.plus.App;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ShadowChatManager {
    public static final DeferredValue lazyInstance = new DeferredValue(new ResourceFactory((byte) 4));
    public final MutableState shadowSendEnabled;
    /**
     * Holds a Map from room name to RoomState; writers build a new map with MapUtils.plus or minus
     * and store it through setRoomStates.
     */
    public final MutableState roomStates;
    /**
     * A room without an entry counts as not joined: sendRoomAction, sendRoomFlag and leaveRoom
     * return at once for it.
     */
    public final HashMap<String, Integer> roomRefCounts;
    /**
     * Last style set per room, kept even while the room is not ready so it can be sent later.
     */
    public final HashMap<String, RoomStyle> roomStyles;
    public final EventChannel messageLog;
    public final EventChannel moderatorCache;
    public final EventChannel vipCache;
    /**
     * Incremented before each gmod request and sent as seq, so the first request carries 1.
     */
    public int sequence;
    public boolean loggedIn;
    /**
     * The last gmod JSON together with the wall-clock time in millis when it was built.
     */
    public ModeratorState lastRequest;
    /**
     * The last sent message as room, cleaned text and send time in millis.
     */
    public PendingError lastMessage;

    /**
     * Room states start empty and the switch is read from the shadowSend setting. The three
     * listeners are created with this manager and added to the shared event target's pending
     * subscription, operation and unsubscription lists.
     */
    public ShadowChatManager() {
        this.roomStates = StateFactory.create(EmptyMaps.EMPTY);
        this.shadowSendEnabled = StateFactory.create(SettingsStore.getBoolean("shadowSend"));
        this.messageLog = ComposeUtils.createChannel(256, 5, null);
        this.moderatorCache = ComposeUtils.createChannel(16, 5, null);
        this.vipCache = ComposeUtils.createChannel(16, 5, null);
        this.roomRefCounts = new HashMap<>();
        final EventTarget eventTarget = ((EventTarget) EventTarget.SHARED_LOGGER.getValue());
        final SwitchingLambda unsubscribeListener = new SwitchingLambda(this, (byte) 3);
        eventTarget.pendingUnsubscriptions.add(unsubscribeListener);
        final OperationCallback operationListener = new OperationCallback(this, (byte) 27);
        eventTarget.pendingOps.add(operationListener);
        final DispatchCallback subscribeListener = new DispatchCallback(this, (byte) 8);
        eventTarget.pendingSubscriptions.add(subscribeListener);
        this.roomStyles = new HashMap<>();
    }

    /**
     * Default-argument bridge for a moderation request. With mask 0x18, both seconds and id are
     * dropped and only a non-null target is added. A room without a ref count entry is skipped
     * before anything is validated or counted.
     */
    public static void sendRoomAction$default(ShadowChatManager manager, String room, String action, String target, Integer seconds, String id, int mask) {
        try {
            // bits of the mask mark arguments left at their default
            if ((mask & 0x4) != 0) {
                target = null;
            }
            if ((mask & 0x8) != 0) {
                seconds = null;
            }
            if ((mask & 0x10) != 0) {
                id = null;
            }
            if (manager.roomRefCounts.get(room) == null) {
                return;
            }
            // seconds is checked against 1..1209600 before sequence is incremented or any JSON is
            // built; the value sent later is the one requireInRange returns.
            if (seconds != null) {
                Preconditions2.requireInRange(seconds.intValue(), 1, 1209600);
            }
            ++manager.sequence;
            final KeyValuePair[] array = new KeyValuePair[4];
            array[0] = new KeyValuePair("op", "gmod");
            array[1] = new KeyValuePair("room", room);
            array[2] = new KeyValuePair("action", action);
            array[3] = new KeyValuePair("seq", Integer.valueOf(manager.sequence));
            final JSONObject jSONObject = new JSONObject(MapUtils.mapOfKt(array));
            if (target != null) {
                jSONObject.put("target", target);
            }
            if (seconds != null) {
                jSONObject.put("seconds", Preconditions2.requireInRange(seconds.intValue(), 1, 1209600));
            }
            if (id != null) {
                jSONObject.put("id", id);
            }
            // Recorded before the send, so lastRequest holds the request even when sendJson
            // throws.
            manager.lastRequest = new ModeratorState(jSONObject, System.currentTimeMillis());
            ((EventTarget) EventTarget.SHARED_LOGGER.getValue()).sendJson(jSONObject);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Never returns null: prefers a string value, then a long written in decimal, else an empty
     * string; for example, {"id": 42} gives "42" and a missing key gives "".
     */
    public static String getStringOrLong(String key, JSONObject jSONObject) {
        final String string = JsonUtils.getStringOrNull(key, jSONObject);
        if (string != null) {
            return string;
        }
        final Long longOrNull = JsonUtils.getLongOrNull(key, jSONObject);
        String valueOf;
        if (longOrNull != null) {
            valueOf = String.valueOf(longOrNull.longValue());
        }
        else {
            valueOf = null;
        }
        return (valueOf != null) ? valueOf : "";
    }

    /**
     * The state is updated before the setting is persisted; only enabling launches a job on
     * App.scope, and disabling launches nothing.
     */
    public final void setShadowSend(boolean b) {
        this.shadowSendEnabled.setValue(b);
        SettingsStore.put("shadowSend", b);
        if (b) {
            CoroutineLauncher.launch(App.scope, null, new JobConfig(2, null, (byte) 12), 3);
        }
    }

    /**
     * Unknown keys are ignored. The callback receives the object from RoomState.copy, and that
     * same object is then stored under the key in a new map.
     */
    public final void updateRoomState(String key, Callback callback) {
        final RoomState roomState = (RoomState) getRoomStates().get(key);
        if (roomState == null) {
            return;
        }
        final RoomState copy = RoomState.copy(roomState, 63);
        callback.invoke(copy);
        this.setRoomStates(MapUtils.plus(this.getRoomStates(), new KeyValuePair(key, copy)));
    }

    public final Map getRoomStates() {
        return (Map) this.roomStates.getValue();
    }

    public final boolean isShadowSendEnabled() {
        return (Boolean) this.shadowSendEnabled.getValue();
    }

    /**
     * Returns null when the message was sent or nothing was left to send; otherwise it returns a
     * localized reason. Checks run in order: logged in, room known and ready, enabled, not banned
     * forever, ban time passed.
     */
    public final String sendMessage(String room, String text, String hexId) {
        try {
            if (!this.loggedIn) {
                return Strings.localize("Теневой чат работает после входа в Jalnonex+ — сообщение не отправлено.");
            }
            final RoomState roomState;
            if (room != null) {
                roomState = (RoomState) getRoomStates().get(room);
            }
            else {
                roomState = null;
            }
            if (room != null && roomState != null && roomState.ready) {
                if (!roomState.enabled) {
                    return Strings.localize("Теневой чат на этом канале выключен.");
                }
                if (roomState.bannedForever) {
                    return Strings.localize("В теневом чате писать нельзя.");
                }
                final Number bannedUntil = roomState.bannedUntil;
                if (bannedUntil != null) {
                    final long longValue = bannedUntil.longValue();
                    if (longValue > System.currentTimeMillis()) {
                        final String prefix = Strings.localize("В теневом чате писать нельзя ещё ");
                        // Remaining ban time is rounded up to whole seconds; 1500 ms left shows as
                        // 2 seconds.
                        return prefix.concat(TimeFormat.formatSeconds((int) Math.ceil((longValue - System.currentTimeMillis()) / 1000.0)));
                    }
                }
                // drops control, format, surrogate and private-use characters, keeps at most two marks
                // in a row and collapses whitespace runs into a single space
                final StringBuilder sb = new StringBuilder();
                int markRun = 0;
                boolean pendingSpace = false;
                int charCount;
                for (int i = 0; i < text.length(); i += charCount) {
                    final int codePointAt = text.codePointAt(i);
                    charCount = Character.charCount(codePointAt);
                    final byte b = (byte) Character.getType(codePointAt);
                    // Character.getType codes 15, 16, 18 and 19 are CONTROL, FORMAT, PRIVATE_USE
                    // and SURROGATE; such a code point is dropped unless isSpaceOrBreak accepts
                    // it, in which case it only marks a pending space.
                    if (b != 15 && b != 16 && b != 19 && b != 18) {
                        // Codes 6 and 7 are NON_SPACING_MARK and ENCLOSING_MARK. markRun counts
                        // consecutive marks, and any other kept character, spaces included, resets
                        // it; so a letter followed by four marks keeps the letter and two marks.
                        if (b != 6 && b != 7) {
                            markRun = 0;
                        }
                        else if (++markRun > 2) {
                            continue;
                        }
                        if (ComposeUtils2.isSpaceOrBreak(codePointAt)) {
                            pendingSpace = true;
                            continue;
                        }
                        // A pending space is written only before the next kept character and only
                        // after some text, so leading and trailing whitespace vanish and a run of
                        // spaces becomes one.
                        if (pendingSpace && sb.length() > 0) {
                            sb.append(' ');
                        }
                        sb.appendCodePoint(codePointAt);
                        pendingSpace = false;
                    }
                    else {
                        if (!ComposeUtils2.isSpaceOrBreak(codePointAt)) {
                            continue;
                        }
                        pendingSpace = true;
                    }
                }
                String cleaned = sb.toString();
                // Cut at 400 code points with offsetByCodePoints, so a surrogate pair is not
                // split.
                if (cleaned.codePointCount(0, cleaned.length()) > 400) {
                    cleaned = cleaned.substring(0, cleaned.offsetByCodePoints(0, 400));
                }
                // Text that cleaned down to nothing returns null like a success, and nothing is
                // sent.
                if (cleaned.length() == 0) {
                    return null;
                }
                final JSONObject jSONObject = new JSONObject(MapUtils.mapOfKt(new KeyValuePair("op", "gmsg"), new KeyValuePair("room", room), new KeyValuePair("text", cleaned)));
                if (hexId != null) {
                    // Only a 32-character lowercase hex id is attached as p; any other value is
                    // dropped without error.
                    final Pattern compile = Pattern.compile("^[0-9a-f]{32}$");
                    if (compile.matcher(hexId).matches()) {
                        jSONObject.put("p", hexId);
                    }
                }
                // Emote ranges are computed on the cleaned text and added as e only when
                // non-empty.
                final String emotes = ComposeUtils2.buildEmoteRanges(cleaned, ((TwitchEmoteSource) TwitchEmoteSource.Companion.getCache().getValue()).getEmoteIdsByName());
                if (emotes.length() > 0) {
                    jSONObject.put("e", emotes);
                }
                ((EventTarget) EventTarget.SHARED_LOGGER.getValue()).sendJson(jSONObject);
                this.lastMessage = new PendingError(room, cleaned, System.currentTimeMillis());
                return null;
            }
            // Reached when room is null, has no state or its state is not ready yet.
            return Strings.localize("Теневой чат ещё не подключился — сообщение не отправлено.");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores and sends only when the new style differs from the stored one by equals; while the
     * room is not ready the style is stored but not sent.
     */
    public final void setRoomStyle(String room, String color, boolean vip, boolean lead) {
        final RoomStyle roomStyle = new RoomStyle(color, vip, lead);
        if (!Intrinsics.areEqual(this.roomStyles.get(room), roomStyle)) {
            this.roomStyles.put(room, roomStyle);
            final RoomState roomState = (RoomState) getRoomStates().get(room);
            if (roomState != null && roomState.ready) {
                sendRoomStyle(room);
            }
        }
    }

    /**
     * Does not check roomRefCounts. A color that is not #RRGGBB hex is sent as an empty string, so
     * "#ff00aa" is kept and "red" becomes "".
     */
    public final void sendRoomStyle(String room) {
        final RoomStyle roomStyle = this.roomStyles.get(room);
        if (roomStyle == null) {
            return;
        }
        final String color = roomStyle.color;
        final Pattern pattern = Pattern.compile("^#[0-9A-Fa-f]{6}$");
        String color2;
        if (!pattern.matcher(color).matches()) {
            color2 = "";
        }
        else {
            color2 = color;
        }
        final EventTarget instance = ((EventTarget) EventTarget.SHARED_LOGGER.getValue());
        final JSONObject jSONObject = new JSONObject(MapUtils.mapOfKt(new KeyValuePair("op", "gself"), new KeyValuePair("room", room), new KeyValuePair("vip", roomStyle.vip), new KeyValuePair("color", color2), new KeyValuePair("lead", roomStyle.lead)));
        instance.sendJson(jSONObject);
    }

    // sendRoomStyle under the name the op handler calls once a room's history arrived.
    public final void g(String room) {
        sendRoomStyle(room);
    }

    /**
     * Sends groom only for rooms that have a ref count entry.
     */
    public final void sendRoomFlag(String room, boolean enabled) {
        if (this.roomRefCounts.get(room) == null) {
            return;
        }
        final EventTarget instance = ((EventTarget) EventTarget.SHARED_LOGGER.getValue());
        final JSONObject jSONObject = new JSONObject(MapUtils.mapOfKt(new KeyValuePair("op", "groom"), new KeyValuePair("room", room), new KeyValuePair("enabled", enabled)));
        instance.sendJson(jSONObject);
    }

    /**
     * Each call drops one reference: a count of 2 becomes 1 and nothing is sent. At 1 the count
     * and the room's state are removed and gunsub is sent.
     */
    public final void leaveRoom(String key) {
        final Integer count = this.roomRefCounts.get(key);
        if (count == null) {
            return;
        }
        final int intValue = count;
        if (intValue > 1) {
            this.roomRefCounts.put(key, intValue - 1);
            return;
        }
        this.roomRefCounts.remove(key);
        this.setRoomStates(MapUtils.minus(key, this.getRoomStates()));
        final EventTarget instance = ((EventTarget) EventTarget.SHARED_LOGGER.getValue());
        final JSONObject jSONObject = new JSONObject(MapUtils.mapOfKt(new KeyValuePair("op", "gunsub"), new KeyValuePair("room", key)));
        instance.sendJson(jSONObject);
    }

    public final void setRoomStates(Map map) {
        this.roomStates.setValue(map);
    }

    /**
     * Rethrows the original throwable unchanged while the compiler sees a RuntimeException.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
