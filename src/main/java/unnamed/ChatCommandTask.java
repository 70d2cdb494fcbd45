/*
 * Runs one slash command typed in a room as a resumable coroutine. invokeSuspend parses the text
 * and calls the moderation API. On each suspension it keeps its step in label and the parsed
 * words, command and target in fields, so the next resume continues where it stopped. User
 * commands first look the login up, then ban or unban by id; /clear and mode commands make a
 * single call. Every outcome, success or error, ends as a line posted to the room.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A chat slash command, run as moderator through the moderation API (kind 12): /ban, /unban,
 * /timeout, /untimeout, /clear and the chat modes (/slow, /followers, /subscribers, /emoteonly,
 * /uniquechat and their "off" forms). The outcome is posted in the room as a moderation notice.
 */
public final class ChatCommandTask extends SuspendLambda implements SuspendFunction {
    public final ChatController controller;
    public final String text;
    public final ChatRoom room;
    public final byte kind;
    /**
     * The step a resume enters: 0 parses, 1 handles the user lookup's answer, 3 handles the ban or
     * unban answer, and 2 handles a /clear or mode-change answer.
     */
    public int label;
    public String command;
    /**
     * The command text split on whitespace. Index 0 is the command, index 1 the user, and later
     * words are a duration or a reason.
     */
    public String[] words;
    /**
     * First the login used for the lookup, then the display name the lookup returned, which the
     * final notice shows.
     */
    public String target;

    public ChatCommandTask(ChatController controller, Object text, Object room, Continuation completion, byte kind) {
        // Arity 2 matches invoke's receiver and continuation.
        super(2, completion);
        this.controller = controller;
        this.text = (String) text;
        this.room = (ChatRoom) room;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        // Each start gets a fresh instance, so every run has its own label and fields.
        return new ChatCommandTask(this.controller, this.text, this.room, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // A new run always begins at step 0 with a Unit result.
        return ((ChatCommandTask) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result from a resumed call is thrown here rather than read as an answer.
        ResultChecks.throwOnFailure(result);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ChatRoom room = this.room;
        // Read again on every resume, so each step uses the room's current id.
        String roomId = room.getChannelId();
        switch (this.label) {
            case 0: {
                // Without the channel id no API call can be addressed, so the user only gets an
                // info line.
                if (roomId == null) {
                    room.sendInfoMessage(Strings.get("Канал ещё не загрузился"));
                    return Unit.INSTANCE;
                }
                this.words = this.text.trim().split("\\s+");
                // Drops the first character, the slash, and lower-cases in the root locale, so
                // "/BAN" and "/ban" both give "ban".
                this.command = this.words[0].substring(1).toLowerCase(Locale.ROOT);
                switch (this.command) {
                    case "ban":
                    case "unban":
                    case "timeout":
                    case "untimeout": {
                        if (this.words.length < 2) {
                            room.sendInfoMessage(Strings.format("Укажите пользователя: /%@ <ник>", this.command));
                            return Unit.INSTANCE;
                        }
                        // Every "@" is removed, so "@SomeUser" becomes "someuser" for the login
                        // lookup.
                        this.target = this.words[1].replace("@", "").toLowerCase(Locale.ROOT);
                        // label is set before the call so that, if the call suspends, the resume
                        // enters the lookup-answer step.
                        this.label = 1;
                        result = ModApi.instance.send("GET", "users", java.util.Collections.singletonMap("login", this.target), null, this);
                        if (result == suspended) {
                            return suspended;
                        }
                        // This breaks only the inner switch; control falls into the next case with
                        // the lookup's answer while label is still 1.
                        break;
                    }
                    case "clear": {
                        // Set before the call so a suspended /clear resumes in the default branch,
                        // which tells /clear and mode changes apart by the stored command.
                        this.label = 2;
                        HashMap<String, String> query = new HashMap<>();
                        query.put("broadcaster_id", roomId);
                        query.put("moderator_id", "");
                        result = ModApi.instance.send("DELETE", "moderation/chat", query, null, this);
                        if (result == suspended) {
                            return suspended;
                        }
                        // toErrorMessage yields null on success, and null selects both the success
                        // line and a true success flag.
                        String error = ModApi.Companion.toErrorMessage((Pair) result, Strings.get("Не удалось очистить чат — "), "");
                        room.sendModMessage(error != null ? error : Strings.get("Чат очищен."), error == null, null);
                        return Unit.INSTANCE;
                    }
                    default: {
                        // Any command not handled above is tried as a chat-mode change; null means
                        // it is unknown.
                        Map<String, Object> settings = chatModeSettings(this.command, this.words);
                        if (settings == null) {
                            room.sendInfoMessage(Strings.format("Команда /%@ не поддерживается.", this.command));
                            return Unit.INSTANCE;
                        }
                        this.label = 2;
                        result = ModApi.instance.updateChatSettings(roomId, settings, this);
                        if (result == suspended) {
                            return suspended;
                        }
                        String error = (String) result;
                        room.sendModMessage(error != null ? error : Strings.get("Режим чата изменён."), error == null, null);
                        return Unit.INSTANCE;
                    }
                }
            }
            // falls through with the user lookup's answer
            case 1: {
                if (this.label == 1) {
                    JSONObject user = null;
                    Pair response = (Pair) result;
                    // The answer is a pair whose second part is the JSON body. A missing body, or
                    // a missing or empty data array, leaves user null.
                    if (response != null && response.getSecond() != null) {
                        JSONArray data = ((JSONObject) response.getSecond()).optJSONArray("data");
                        user = data != null ? data.optJSONObject(0) : null;
                    }
                    if (user == null) {
                        room.sendModMessage(Strings.format("Пользователь %@ не найден.", this.target), false, null);
                        return Unit.INSTANCE;
                    }
                    String userId = user.optString("id");
                    // Falls back to the lower-cased login when the body has no display name.
                    String display = user.optString("display_name", this.target);
                    this.target = display;
                    // Set to 3 before the ban or unban call so that a suspension resumes in the
                    // final step.
                    this.label = 3;
                    if (this.command.equals("ban") || this.command.equals("timeout")) {
                        Integer seconds = null;
                        // For /ban, seconds stays null and the reason starts at the third word:
                        // "/ban bob spam bot" gives the reason "spam bot".
                        int reasonFrom = 2;
                        if (this.command.equals("timeout")) {
                            // When the third word parses as a duration, the reason starts at the
                            // fourth word. Otherwise the third word already begins the reason:
                            // "/timeout bob spam" gives 600 seconds and the reason "spam".
                            seconds = this.words.length > 2 ? TwitchApi.Companion.parseDurationSeconds(this.words[2]) : null;
                            if (seconds != null) {
                                reasonFrom = 3;
                            } else {
                                // Twitch's default timeout is ten minutes.
                                seconds = 600;
                            }
                        }
                        String reason = joinFrom(this.words, reasonFrom);
                        result = ModApi.instance.ban(roomId, userId, display, seconds, reason, this);
                    } else {
                        // unban and untimeout both lift the restriction through the same unban
                        // call.
                        result = ModApi.instance.unban(roomId, userId, display, this);
                    }
                    if (result == suspended) {
                        return suspended;
                    }
                }
            }
            // falls through with the moderation call's answer
            case 3: {
                // A null answer means the call succeeded.
                String error = (String) result;
                String done;
                switch (this.command) {
                    case "ban":
                        done = Strings.format("%@ забанен.", this.target);
                        break;
                    case "timeout":
                        done = Strings.format("%@ получил мут.", this.target);
                        break;
                    // unban and untimeout share this confirmation line.
                    default:
                        done = Strings.format("%@ разбанен.", this.target);
                        break;
                }
                room.sendModMessage(error != null ? error : done, error == null, null);
                return Unit.INSTANCE;
            }
            default: {
                // The answer of /clear or a chat-mode change.
                if (this.command.equals("clear")) {
                    String error = ModApi.Companion.toErrorMessage((Pair) result, Strings.get("Не удалось очистить чат — "), "");
                    room.sendModMessage(error != null ? error : Strings.get("Чат очищен."), error == null, null);
                } else {
                    String error = (String) result;
                    room.sendModMessage(error != null ? error : Strings.get("Режим чата изменён."), error == null, null);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /** The words from index from on, joined by spaces; null when there are none. */
    private static String joinFrom(String[] words, int from) {
        // With from at or past the end there is no reason, so null is returned rather than an
        // empty string.
        if (words.length <= from) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        // Joins words from index from onward with single spaces. ["/ban","bob","spam","bot"] with
        // from 2 gives "spam bot".
        for (int i = from; i < words.length; i++) {
            if (i > from) {
                builder.append(' ');
            }
            builder.append(words[i]);
        }
        return builder.toString();
    }

    /** The chat settings a mode command asks for, or null for a command that is none of them. */
    private static Map<String, Object> chatModeSettings(String command, String[] words) {
        HashMap<String, Object> settings = new HashMap<>();
        switch (command) {
            case "slow": {
                Integer seconds = words.length > 1 ? TwitchApi.Companion.parseDurationSeconds(words[1]) : null;
                settings.put("slow_mode", Boolean.TRUE);
                // Without a parsable wait, slow mode uses 30 seconds.
                settings.put("slow_mode_wait_time", seconds != null ? seconds : 30);
                return settings;
            }
            case "slowoff":
                settings.put("slow_mode", Boolean.FALSE);
                return settings;
            case "followers": {
                Integer seconds = words.length > 1 ? TwitchApi.Companion.parseDurationSeconds(words[1]) : null;
                settings.put("follower_mode", Boolean.TRUE);
                // The follower duration is sent in minutes. A parsed 600 seconds becomes 10, 90
                // seconds becomes 1 under integer division, and no duration gives 0.
                settings.put("follower_mode_duration", seconds != null ? seconds / 60 : 0);
                return settings;
            }
            case "followersoff":
                settings.put("follower_mode", Boolean.FALSE);
                return settings;
            case "subscribers":
            case "subscribersoff":
                // Each on/off pair shares one key, whose value is whether the command lacks the
                // "off" suffix: /subscribersoff sends false.
                settings.put("subscriber_mode", !command.endsWith("off"));
                return settings;
            case "emoteonly":
            case "emoteonlyoff":
                settings.put("emote_mode", !command.endsWith("off"));
                return settings;
            case "uniquechat":
            case "uniquechatoff":
                settings.put("unique_chat_mode", !command.endsWith("off"));
                return settings;
            default:
                // Any other word is not a mode command, and the caller reports it as unsupported.
                return null;
        }
    }
}
