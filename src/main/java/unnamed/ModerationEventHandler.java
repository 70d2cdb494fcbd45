/*
 * Turns incoming channel events into moderation state for one ModerationChannel, and resets that
 * state when given a channel value. emit is the only entry point. With variant 0 it takes an
 * EventMessage and drops it unless its broadcaster_user_id equals the channel's channelName. It
 * then dispatches on the event type to replace the held-message, update-message, unban-request and
 * moderation-log lists kept in the channel. Held messages and unban requests are de-duplicated by
 * their field a, and the update and log lists are capped at 50 entries. channel.moderate events
 * also call ModerationApi for ban, timeout, unban and untimeout. Any other variant clears every
 * list and may launch a ChattersUpdateAction for the channel.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.ranges.IntRange;
import com.jalnonex.plus.App;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;

/**
 * One class covers two behaviours, picked by variant. Both fields are final and set once, so a
 * handler never changes mode or channel after construction.
 */
public final class ModerationEventHandler implements EventHandler {
    /**
     * 0 selects event processing in emit; every other value selects the reset path.
     */
    public final byte variant;
    /**
     * Channel whose state lists emit reads and replaces; the handler keeps no state of its own.
     */
    public final ModerationChannel channel;

    /**
     * Stores both values without checking them, so any byte other than 0 gives the reset
     * behaviour.
     */
    public ModerationEventHandler(ModerationChannel moderationChannel, byte variant) {
        this.variant = variant;
        this.channel = moderationChannel;
    }

    /**
     * Runs synchronously: continuation is never used and every path returns Unit.INSTANCE. When
     * variant is 0, obj must be an EventMessage; otherwise it must be a String or null, or the
     * cast throws ClassCastException.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        ModerationChannel moderationChannel = this.channel;
        switch (this.variant) {
            case 0: {
                EventMessage eventMessage = (EventMessage) obj;
                // Local aliases of the channel's states. The branches below replace whole lists
                // through setValue instead of mutating them, so each change publishes a new list
                // value.
                MutableState mutableState = moderationChannel.heldMessages;
                MutableState mutableState2 = moderationChannel.pendingModerations;
                String str = eventMessage.type;
                JSONObject token = eventMessage.data;
                HashMap map = ModerationChannel.sessionCounts;
                String channelName = moderationChannel.channelName;
                // only events of the current channel are handled
                if (channelName == null || !Intrinsics.areEqual(JsonUtils.getString("broadcaster_user_id", token), channelName)) {
                    // Events that arrive while channelName is null, or that belong to another
                    // broadcaster, are discarded rather than queued, and no state changes.
                    return unit;
                }
                switch (str) {
                    // Builds one AutomodHeldMessage from a hold event. A missing message object
                    // becomes an empty JSONObject, so the later text lookup yields null and the
                    // text falls back to an empty string.
                    case "automod.message.hold":
                        JSONObject jSONObject = JsonUtils.getJsonObject("message", token);
                        if (jSONObject == null) {
                            jSONObject = new JSONObject();
                        }
                        ArrayList arrayList = new ArrayList();
                        // Default label; it is kept only when the payload has neither an automod
                        // nor a blocked_term object.
                        String localize = Strings.localize("Автомод");
                        JSONObject jSONObject2 = JsonUtils.getJsonObject("automod", token);
                        JSONObject jSONObject3 = JsonUtils.getJsonObject("blocked_term", token);
                        Integer num;
                        // automod takes precedence, so when both objects are present blocked_term
                        // is ignored. The label is the prefix plus the category: a known category
                        // such as swearing maps to its localized name, and a missing category
                        // yields the prefix followed by a dash.
                        if (jSONObject2 != null) {
                            String prefix = Strings.localize("Автомод · ");
                            String categoryName = JsonUtils.getString("category", jSONObject2);
                            // unknown categories are shown as they come
                            if (categoryName != null) {
                                switch (categoryName) {
                                    case "sex_based_terms":
                                    case "sexuality":
                                        // sex_based_terms and sexuality deliberately share one
                                        // label.
                                        categoryName = Strings.localize("Сексуальное");
                                        break;
                                    case "disability":
                                        categoryName = Strings.localize("Инвалидность");
                                        break;
                                    case "bullying":
                                        categoryName = Strings.localize("Оскорбления");
                                        break;
                                    case "misogyny":
                                        categoryName = Strings.localize("Женоненавистничество");
                                        break;
                                    case "race_ethnicity_or_religion":
                                        categoryName = Strings.localize("Раса и религия");
                                        break;
                                    case "swearing":
                                        categoryName = Strings.localize("Мат");
                                        break;
                                    case "aggressive":
                                        categoryName = Strings.localize("Агрессия");
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                categoryName = "—";
                            }
                            localize = prefix.concat(categoryName);
                            // level may be absent, which leaves num null.
                            num = JsonUtils.getInteger("level", jSONObject2);
                            // Each boundaries entry is turned into an IntRange by parseRange.
                            // Entries it returns null for are skipped, so the range list can be
                            // shorter than the payload array, or empty.
                            Iterator it = JsonUtils.toList(JsonUtils.getField("boundaries", jSONObject2)).iterator();
                            while (it.hasNext()) {
                                IntRange parseTextRange = UiUtilsKt.parseRange((JSONObject) it.next());
                                if (parseTextRange != null) {
                                    arrayList.add(parseTextRange);
                                }
                            }
                        } else {
                            // Blocked-term holds keep their ranges one level deeper, under each
                            // terms_found entry's boundary object. Entries without that object are
                            // skipped.
                            if (jSONObject3 != null) {
                                localize = Strings.localize("Запрещённое слово");
                                Iterator it2 = JsonUtils.toList(JsonUtils.getField("terms_found", jSONObject3)).iterator();
                                while (it2.hasNext()) {
                                    JSONObject jsonObject = JsonUtils.getJsonObject("boundary", (JSONObject) it2.next());
                                    if (jsonObject != null) {
                                        IntRange parseTextRange2 = UiUtilsKt.parseRange(jsonObject);
                                        if (parseTextRange2 != null) {
                                            arrayList.add(parseTextRange2);
                                        }
                                    }
                                }
                            }
                            // Blocked-term holds, and holds with neither object, carry no level.
                            num = null;
                        }
                        // Missing ids and names become empty strings, so none of these constructor
                        // arguments is null.
                        String string = JsonUtils.getString("message_id", token);
                        if (string == null) {
                            string = "";
                        }
                        String string2 = JsonUtils.getString("user_id", token);
                        if (string2 == null) {
                            string2 = "";
                        }
                        String string3 = JsonUtils.getString("user_login", token);
                        if (string3 == null) {
                            string3 = "";
                        }
                        String userName = JsonUtils.getString("user_name", token);
                        if (userName == null) {
                            userName = "";
                        }
                        String string4 = JsonUtils.getString("user_login", token);
                        // The display name combines user_name and user_login; user_login is read
                        // again here with the same empty-string fallback.
                        String formatDisplayName = ComposeHelpers.formatDisplayName(userName, string4 != null ? string4 : "");
                        String string5 = JsonUtils.getString("text", jSONObject);
                        String str2 = string5 == null ? "" : string5;
                        // A held_at that is absent, or that parseTimestamp returns null for, falls
                        // back to the local clock, so the hold time is always set.
                        String heldAt = JsonUtils.getString("held_at", token);
                        Long parseTimestamp;
                        long heldAtMillis;
                        if (heldAt != null && (parseTimestamp = DateUtils.parseTimestamp(heldAt)) != null) {
                            heldAtMillis = parseTimestamp.longValue();
                        } else {
                            heldAtMillis = System.currentTimeMillis();
                        }
                        AutomodHeldMessage automodHeldMessage = new AutomodHeldMessage(string, string2, string3, formatDisplayName, str2, arrayList, localize, num, heldAtMillis);
                        // The duplicate scan walks a snapshot of the current held list and
                        // compares field a of each entry with the new message's a.
                        List list = moderationChannel.getHeldMessages();
                        // a message that is already held is not added twice
                        Iterator it3 = list.iterator();
                        while (it3.hasNext()) {
                            if (((AutomodHeldMessage) it3.next()).a.equals(automodHeldMessage.a)) {
                                return unit;
                            }
                        }
                        // Appends at the end, so held messages stay in arrival order with the
                        // oldest first. getHeldMessages is read again here instead of reusing
                        // list.
                        mutableState.setValue(ListUtils.plus(moderationChannel.getHeldMessages(), automodHeldMessage));
                        return unit;
                    // Suspicious-user messages form a rolling feed with no duplicate check. The id
                    // comes from the nested message object, unlike the hold case, which reads it
                    // from the event root.
                    case "channel.suspicious_user.message":
                        JSONObject jSONObject4 = JsonUtils.getJsonObject("message", token);
                        if (jSONObject4 == null) {
                            jSONObject4 = new JSONObject();
                        }
                        String string6 = JsonUtils.getString("message_id", jSONObject4);
                        if (string6 == null) {
                            // A missing message id gets a random UUID, so every entry still has a
                            // distinct id.
                            string6 = UUID.randomUUID().toString();
                        }
                        String string7 = JsonUtils.getString("user_id", token);
                        if (string7 == null) {
                            string7 = "";
                        }
                        String string8 = JsonUtils.getString("user_login", token);
                        if (string8 == null) {
                            string8 = "";
                        }
                        String userName2 = JsonUtils.getString("user_name", token);
                        if (userName2 == null) {
                            userName2 = "";
                        }
                        String string9 = JsonUtils.getString("user_login", token);
                        String formatDisplayName2 = ComposeHelpers.formatDisplayName(userName2, string9 != null ? string9 : "");
                        String string10 = JsonUtils.getString("text", jSONObject4);
                        if (string10 == null) {
                            string10 = "";
                        }
                        // Label priority: ban_evader, then banned_in_shared_channel, then a
                        // low_trust_status of restricted, otherwise a generic monitoring label.
                        // For example, types [banned_in_shared_channel, ban_evader] gives the
                        // ban-evader label because that check runs first.
                        List stringList = JsonUtils.toStringList(JsonUtils.getField("types", token));
                        String str3;
                        if (stringList.contains("ban_evader")) {
                            str3 = Strings.localize("возможно, обходит бан");
                        } else if (stringList.contains("banned_in_shared_channel")) {
                            str3 = Strings.localize("забанен на дружественном канале");
                        } else if (Intrinsics.areEqual(JsonUtils.getString("low_trust_status", token), "restricted")) {
                            str3 = Strings.localize("ограничен");
                        } else {
                            str3 = Strings.localize("под наблюдением");
                        }
                        // The timestamp is the time of reception, not a value from the payload.
                        SuspiciousUserMessage suspiciousUserMessage = new SuspiciousUserMessage(string6, string7, string8, formatDisplayName2, string10, str3, System.currentTimeMillis());
                        // Appends the new message, then keeps the last 50. The 51st message
                        // therefore evicts the oldest one, and the list stays oldest first.
                        moderationChannel.updateMessages.setValue(ListUtils.takeLast(50, ListUtils.plus(moderationChannel.getUpdateMessages(), suspiciousUserMessage)));
                        return unit;
                    // Removes every held message whose a equals the event's message_id, whatever
                    // status the update reports. A missing id is compared as an empty string.
                    // message_id is re-read for each element but yields the same value each time.
                    case "automod.message.update":
                        Iterable iterable = moderationChannel.getHeldMessages();
                        ArrayList arrayList2 = new ArrayList();
                        for (Object obj2 : iterable) {
                            String messageId = JsonUtils.getString("message_id", token);
                            if (messageId == null) {
                                messageId = "";
                            }
                            if (!((AutomodHeldMessage) obj2).a.equals(messageId)) {
                                arrayList2.add(obj2);
                            }
                        }
                        // A new list is written even when nothing matched.
                        mutableState.setValue(arrayList2);
                        return unit;
                    // Builds an UnbanRequest from the event root and adds it to the list read and
                    // written through getSuspiciousUsers and setSuspiciousUsers.
                    case "channel.unban_request.create":
                        String string11 = JsonUtils.getString("id", token);
                        if (string11 == null) {
                            string11 = "";
                        }
                        String string12 = JsonUtils.getString("user_id", token);
                        if (string12 == null) {
                            string12 = "";
                        }
                        String string13 = JsonUtils.getString("user_login", token);
                        if (string13 == null) {
                            string13 = "";
                        }
                        String userName3 = JsonUtils.getString("user_name", token);
                        if (userName3 == null) {
                            userName3 = "";
                        }
                        String string14 = JsonUtils.getString("user_login", token);
                        String formatDisplayName3 = ComposeHelpers.formatDisplayName(userName3, string14 != null ? string14 : "");
                        String string15 = JsonUtils.getString("text", token);
                        if (string15 == null) {
                            string15 = "";
                        }
                        String string16 = JsonUtils.getString("created_at", token);
                        // A missing created_at passes a null timestamp, and parseTimestamp may
                        // also return null, so this timestamp can be null.
                        UnbanRequest unbanRequest = new UnbanRequest(string11, string12, string13, formatDisplayName3, string15, string16 != null ? DateUtils.parseTimestamp(string16) : null);
                        List list2 = moderationChannel.getSuspiciousUsers();
                        // a request that is already listed is not added twice
                        Iterator it4 = list2.iterator();
                        while (it4.hasNext()) {
                            if (((UnbanRequest) it4.next()).a.equals(unbanRequest.a)) {
                                return unit;
                            }
                        }
                        moderationChannel.setSuspiciousUsers(ListUtils.plus(moderationChannel.getSuspiciousUsers(), unbanRequest));
                        return unit;
                    // Drops every request whose a equals the event's id, whether it was approved
                    // or denied; a missing id is compared as an empty string.
                    case "channel.unban_request.resolve":
                        Iterable iterable2 = moderationChannel.getSuspiciousUsers();
                        ArrayList arrayList3 = new ArrayList();
                        for (Object obj3 : iterable2) {
                            String requestId = JsonUtils.getString("id", token);
                            if (requestId == null) {
                                requestId = "";
                            }
                            if (!((UnbanRequest) obj3).a.equals(requestId)) {
                                arrayList3.add(obj3);
                            }
                        }
                        // The filtered copy replaces the list even when nothing was removed.
                        moderationChannel.setSuspiciousUsers(arrayList3);
                        return unit;
                    // Handled in two independent passes over the same action string. The first
                    // calls the moderation API for four user-state actions; the second builds a
                    // log entry for any non-null action.
                    case "channel.moderate":
                        String string17 = JsonUtils.getString("action", token);
                        if (string17 != null) {
                            // Shared-chat actions carry a shared_chat_ prefix. baseAction strips
                            // it, so for example shared_chat_ban is treated as ban.
                            boolean isSharedChat = StringChecks.startsWith(string17, "shared_chat_", false);
                            String baseAction = isSharedChat ? StringRanges.removePrefix(string17, "shared_chat_") : string17;
                            // Only these four base actions trigger an API call; actions such as
                            // delete or warn are only logged below.
                            if (SetUtils.setOf(new String[]{"ban", "timeout", "unban", "untimeout"}).contains(baseAction)) {
                                // The details object is looked up under the full action name
                                // first, then under the base name, then replaced by an empty
                                // object. As a result, string19 can be null.
                                JSONObject jSONObject6 = JsonUtils.getJsonObject(string17, token);
                                if (jSONObject6 == null) {
                                    jSONObject6 = JsonUtils.getJsonObject(baseAction, token);
                                    if (jSONObject6 == null) {
                                        jSONObject6 = new JSONObject();
                                    }
                                }
                                // For shared-chat actions the target broadcaster is
                                // source_broadcaster_user_id, falling back to broadcaster_user_id
                                // when absent. Other actions always use broadcaster_user_id.
                                String string18 = isSharedChat ? JsonUtils.getString("source_broadcaster_user_id", token) : null;
                                if (string18 == null) {
                                    string18 = JsonUtils.getString("broadcaster_user_id", token);
                                }
                                String string19 = JsonUtils.getString("user_id", jSONObject6);
                                String string20 = JsonUtils.getString("user_login", jSONObject6);
                                if (string20 == null) {
                                    string20 = "";
                                }
                                HttpSettings deferredValue = ModerationApi.store;
                                ModerationApi moderationApi2 = ApiFactory.instance();
                                if (baseAction.equals("ban")) {
                                    // ban passes 0 as the last argument, while the timeout call
                                    // below always passes at least 1.
                                    ModerationApi.ban(moderationApi2, string18, string19, string20, 0);
                                } else if (baseAction.equals("timeout")) {
                                    // Remaining timeout in seconds is (expires_at - now) / 1000.0
                                    // passed to toIntRound; for example, an expiry 600000 ms ahead
                                    // gives 600.0 before conversion. A missing or unparsable
                                    // expiry gives 0.
                                    String string21 = JsonUtils.getString("expires_at", jSONObject6);
                                    Long expiresAt;
                                    int seconds;
                                    if (string21 != null && (expiresAt = DateUtils.parseTimestamp(string21)) != null) {
                                        seconds = BufferUtil.toIntRound((expiresAt.longValue() - System.currentTimeMillis()) / 1000.0);
                                    } else {
                                        seconds = 0;
                                    }
                                    // Math.max lifts 0, or a negative value from an expiry already
                                    // past, to 1 second.
                                    ModerationApi.ban(moderationApi2, string18, string19, string20, Math.max(1, seconds));
                                } else {
                                    // Both unban and untimeout end here, with the current time as
                                    // the last argument.
                                    moderationApi2.unban(string18, string19, string20, System.currentTimeMillis());
                                }
                            }
                        }
                        // Second pass: every log entry records the channel id taken from the
                        // channel.
                        String str4 = moderationChannel.getChannelId();
                        String string22 = JsonUtils.getString("action", token);
                        ModerationAction moderationAction;
                        if (string22 != null) {
                            // Label lookups use the unprefixed name, so shared-chat actions get
                            // the same labels as local ones.
                            String actionName = StringRanges.removePrefix(string22, "shared_chat_");
                            JSONObject jSONObject8 = JsonUtils.getJsonObject(string22, token);
                            if (jSONObject8 == null) {
                                jSONObject8 = JsonUtils.getJsonObject(actionName, token);
                                if (jSONObject8 == null) {
                                    jSONObject8 = new JSONObject();
                                }
                            }
                            // Target fields come from the same details object as in the first
                            // pass. targetName may be null; only the login gets an empty-string
                            // fallback.
                            String targetName = JsonUtils.getString("user_name", jSONObject8);
                            String targetLogin = JsonUtils.getString("user_login", jSONObject8);
                            String formatDisplayName4 = ComposeHelpers.formatDisplayName(targetName, targetLogin == null ? "" : targetLogin);
                            // unknown actions keep the raw action name
                            switch (actionName) {
                                case "slowoff":
                                    string22 = Strings.localize("выключил медленный режим");
                                    break;
                                case "followersoff":
                                    string22 = Strings.localize("выключил режим фолловеров");
                                    break;
                                case "delete":
                                    string22 = Strings.localize("удалил сообщение");
                                    break;
                                // The label is the mute prefix plus the rounded remaining time,
                                // computed the same way as in the API pass and also raised to at
                                // least 1 second.
                                case "timeout": {
                                    String mutePrefix = Strings.localize("мут ");
                                    String string23 = JsonUtils.getString("expires_at", jSONObject8);
                                    Long expiresAt2;
                                    int remaining;
                                    if (string23 != null && (expiresAt2 = DateUtils.parseTimestamp(string23)) != null) {
                                        remaining = BufferUtil.toIntRound((expiresAt2.longValue() - System.currentTimeMillis()) / 1000.0);
                                    } else {
                                        remaining = 0;
                                    }
                                    int max = Math.max(1, remaining);
                                    // Picks the largest unit and rounds to the nearest value. Days
                                    // apply from 86400 s: 129600 s gives (129600+43200)/86400 = 2.
                                    // Hours apply from 3600 s: 5400 s gives (5400+1800)/3600 = 2.
                                    // Minutes apply from 60 s: 90 s gives (90+30)/60 = 2. Below
                                    // 60, the raw seconds are shown, so 59 s stays 59.
                                    string22 = mutePrefix.concat(max >= 86400 ? Strings.localize("%@ д", Integer.valueOf((max + 43200) / 86400)) : max >= 3600 ? Strings.localize("%@ ч", Integer.valueOf((max + 1800) / 3600)) : max >= 60 ? Strings.localize("%@ мин", Integer.valueOf((max + 30) / 60)) : Strings.localize("%@ с", Integer.valueOf(max)));
                                    break;
                                }
                                case "unraid":
                                    string22 = Strings.localize("отменил рейд");
                                    break;
                                case "ban":
                                    string22 = Strings.localize("бан");
                                    break;
                                case "mod":
                                    string22 = Strings.localize("назначил модератором");
                                    break;
                                case "vip":
                                    string22 = Strings.localize("выдал VIP");
                                    break;
                                case "raid":
                                    string22 = Strings.localize("рейд на");
                                    break;
                                // Reads wait_time_seconds from the event root's slow object, not
                                // from the details object; a missing value is formatted as 0.
                                case "slow": {
                                    String slowPrefix = Strings.localize("медленный режим ");
                                    JSONObject slowObject = JsonUtils.getJsonObject("slow", token);
                                    Integer waitTime;
                                    int waitSeconds;
                                    if (slowObject != null && (waitTime = JsonUtils.getInteger("wait_time_seconds", slowObject)) != null) {
                                        waitSeconds = waitTime.intValue();
                                    } else {
                                        waitSeconds = 0;
                                    }
                                    string22 = slowPrefix.concat(DurationFormatter.formatWaitTime(waitSeconds));
                                    break;
                                }
                                case "warn":
                                    string22 = Strings.localize("предупредил");
                                    break;
                                case "clear":
                                    string22 = Strings.localize("очистил чат");
                                    break;
                                case "unban":
                                    string22 = Strings.localize("разбан");
                                    break;
                                case "unmod":
                                    string22 = Strings.localize("снял модератора");
                                    break;
                                case "unvip":
                                    string22 = Strings.localize("снял VIP");
                                    break;
                                // All four word-list actions share one label.
                                case "remove_permitted_term":
                                    string22 = Strings.localize("изменил список слов");
                                    break;
                                case "untimeout":
                                    string22 = Strings.localize("снял мут");
                                    break;
                                case "uniquechat":
                                    string22 = Strings.localize("без повторов");
                                    break;
                                case "uniquechatoff":
                                    string22 = Strings.localize("выключил режим без повторов");
                                    break;
                                // A positive follow_duration_minutes from the root followers
                                // object adds a formatted duration suffix. A value of 0 or a
                                // missing value gives the plain followers-only label.
                                case "followers": {
                                    JSONObject followersObject = JsonUtils.getJsonObject("followers", token);
                                    Integer followDuration;
                                    int followMinutes;
                                    if (followersObject != null && (followDuration = JsonUtils.getInteger("follow_duration_minutes", followersObject)) != null) {
                                        followMinutes = followDuration.intValue();
                                    } else {
                                        followMinutes = 0;
                                    }
                                    if (followMinutes > 0) {
                                        string22 = Strings.localize("только фолловеры от ").concat(DurationFormatter.formatFollowDuration(followMinutes));
                                        break;
                                    }
                                    string22 = Strings.localize("только фолловеры");
                                    break;
                                }
                                case "subscribers":
                                    string22 = Strings.localize("только подписчики");
                                    break;
                                case "add_permitted_term":
                                    string22 = Strings.localize("изменил список слов");
                                    break;
                                case "deny_unban_request":
                                    string22 = Strings.localize("отклонил заявку на разбан");
                                    break;
                                case "emoteonlyoff":
                                    string22 = Strings.localize("выключил режим смайликов");
                                    break;
                                case "approve_unban_request":
                                    string22 = Strings.localize("одобрил заявку на разбан");
                                    break;
                                case "add_blocked_term":
                                    string22 = Strings.localize("изменил список слов");
                                    break;
                                case "remove_blocked_term":
                                    string22 = Strings.localize("изменил список слов");
                                    break;
                                case "subscribersoff":
                                    string22 = Strings.localize("выключил режим подписчиков");
                                    break;
                                case "emoteonly":
                                    string22 = Strings.localize("только смайлики");
                                    break;
                                default:
                                    break;
                            }
                            // The log entry is stamped with the time of reception.
                            long currentTimeMillis = System.currentTimeMillis();
                            // The moderator login falls back to an empty string, but the moderator
                            // name passed to formatDisplayName may be null.
                            String string24 = JsonUtils.getString("moderator_user_login", token);
                            if (string24 == null) {
                                string24 = "";
                            }
                            String moderatorName = JsonUtils.getString("moderator_user_name", token);
                            String moderatorLogin = JsonUtils.getString("moderator_user_login", token);
                            String formatDisplayName5 = ComposeHelpers.formatDisplayName(moderatorName, moderatorLogin == null ? "" : moderatorLogin);
                            String userLogin = JsonUtils.getString("user_login", jSONObject8);
                            // The target login is lower-cased with Locale.ROOT, so the result does
                            // not depend on the device locale (for example, Turkish dotted and
                            // dotless i).
                            String lowerCase = (userLogin == null ? "" : userLogin).toLowerCase(Locale.ROOT);
                            String string25 = JsonUtils.getString("user_id", jSONObject8);
                            moderationAction = new ModerationAction(currentTimeMillis, str4, string24, formatDisplayName5, string22, formatDisplayName4, lowerCase, string25 == null ? "" : string25);
                        } else {
                            moderationAction = null;
                        }
                        // The entry is null only when the event had no action, in which case the
                        // log is left unchanged.
                        if (moderationAction == null) {
                            return unit;
                        }
                        // Prepends the newest entry and keeps the first 50, so the log is newest
                        // first and a 51st entry drops the oldest. This is the reverse order of
                        // the update-message feed.
                        mutableState2.setValue(ListUtils.take(ListUtils.plus(CollectionUtils2.listOf(moderationAction), (List) mutableState2.getValue()), 50));
                        return unit;
                    default:
                        break;
                }
                // Event types not listed above reach this point and change nothing.
                return unit;
            }
            // Reset path for any variant other than 0.
            default: {
                // The value is cast but not used further; the cast alone requires obj to be a
                // String or null.
                String str5 = (String) obj;
                HashMap map = ModerationChannel.sessionCounts;
                // Empties all four lists and sets overflowFlag to false before any reload starts,
                // so no entries from the earlier state remain visible.
                moderationChannel.heldMessages.setValue(EmptyList.INSTANCE);
                moderationChannel.setSuspiciousUsers(EmptyList.INSTANCE);
                moderationChannel.updateMessages.setValue(EmptyList.INSTANCE);
                moderationChannel.pendingModerations.setValue(EmptyList.INSTANCE);
                moderationChannel.overflowFlag.setValue(Boolean.FALSE);
                String str6 = moderationChannel.channelName;
                // A reload is launched only when the channel has a name and AccountManager reports
                // a current account; otherwise the state simply stays empty.
                if (str6 != null && AccountManager.Companion.getShared().findCurrentAccount() != null) {
                    // The job runs in App.scope, and emit returns right after scheduling it
                    // without awaiting its result.
                    CoroutineLauncher.launch(App.scope, null, new ChattersUpdateAction(str6, moderationChannel, null, (byte) 0), 3);
                }
                return unit;
            }
        }
    }
}
