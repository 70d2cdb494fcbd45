package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.lang.reflect.Method;
import java.time.Instant;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatRulesTest {

    @Test
    public void chatTimesFollowTheModeAndTheEventsSwitch() {
        // The policy reads the stored mode once, when its class loads (in whichever test runs first).
        ChatTimesPolicy.chatTimesMode = ChatTimesMode.all;
        ChatTimesPolicy.chatTimesEventsEnabled = false;
        assertTrue(ChatTimesPolicy.isChatTimesAllowed(false, false));
        assertFalse(ChatTimesPolicy.isChatTimesAllowed(false, true));
        android.text.SpannableStringBuilder line = new android.text.SpannableStringBuilder();
        long time = java.time.LocalDateTime.of(2026, 12, 16, 9, 5).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        ChatMessageBuilder.appendTimestamp(line, time, false, false);
        assertEquals("9:05 ", line.toString());

        ChatTimesPolicy.chatTimesMode = ChatTimesMode.history;
        assertTrue(ChatTimesPolicy.isChatTimesAllowed(true, false));
        assertFalse(ChatTimesPolicy.isChatTimesAllowed(false, false));
        ChatTimesPolicy.chatTimesEventsEnabled = true;
        assertTrue(ChatTimesPolicy.isChatTimesAllowed(true, true));

        ChatTimesPolicy.chatTimesMode = ChatTimesMode.off;
        assertFalse(ChatTimesPolicy.isChatTimesAllowed(true, false));
    }

    @Test
    public void anAutoAddedChatNotOpenedFor14DaysLeavesAsTheListLoads() throws Exception {
        double now = System.currentTimeMillis() / 1000.0;
        AppSettings.putList("chatListAuto", java.util.Arrays.asList("old_chat", "recent_chat"));
        AppSettings.putString("chatListAutoSeen", new JSONObject().put("old_chat", now - 15 * 86_400).put("recent_chat", now - 13 * 86_400).toString());
        assertEquals(java.util.Collections.singletonList("recent_chat"), new ChatListStore().getChatListAuto());
        assertEquals(java.util.Collections.singletonList("recent_chat"), AppSettings.getList("chatListAuto"));
    }

    @Test
    public void ircLineParsesTagsPrefixCommandAndTrailingText() {
        IrcMessage message = IrcMessageParser.parse(
                "@badges=moderator/1;display-name=Some\\sOne :someone!someone@host PRIVMSG #channel :hello there");
        assertEquals("PRIVMSG", message.command);
        assertEquals("channel", message.getChannel());
        assertEquals("hello there", message.getTrailing());
        assertEquals("Some One", message.tags.get("display-name"));
        assertEquals("moderator/1", message.tags.get("badges"));
    }
    @Test
    public void roomShowsLinesActionsAndTagEmotesAndATargetedClearDeletesThatUsersLines() {
        ChatRoom room = new ChatRoom("somechannel");
        room.handleIrcMessages(java.util.Arrays.asList(
                IrcMessageParser.parse("@user-id=1;display-name=One;room-id=9 :one!one@host PRIVMSG #somechannel :first"),
                IrcMessageParser.parse("@user-id=2;display-name=Two;room-id=9 :two!two@host PRIVMSG #somechannel :\u0001ACTION waves\u0001")));
        assertEquals(2, room.messages.size());
        assertEquals(MessageType.action, room.messages.get(1).type);
        assertEquals("One: first", room.messages.get(0).text.toString());
        assertEquals("two", room.messages.get(1).login);

        room.handleIrcMessages(java.util.Arrays.asList(
                IrcMessageParser.parse("@ban-duration=600;room-id=9;target-user-id=1 :tmi.example CLEARCHAT #somechannel :one")));
        assertTrue(room.messages.get(0).isDeleted);
        assertFalse(room.messages.get(1).isDeleted);
        assertEquals(3, room.messages.size());

        // The emotes tag names each emote by id and its code point ranges: id:start-end,start-end/id2:...
        room.handleIrcMessages(java.util.Arrays.asList(IrcMessageParser.parse(
                "@user-id=3;emotes=25:0-4,9-13;room-id=9 :three!three@host PRIVMSG #somechannel :Kappa hi Kappa")));
        android.text.Spanned text = (android.text.Spanned) room.messages.get(3).text;
        EmoteSpan[] emotes = text.getSpans(0, text.length(), EmoteSpan.class);
        assertEquals(2, emotes.length);
        assertEquals("Kappa", emotes[0].emote.name);
    }

    @Test
    public void aLineKeepsItsServerIdAndSentTimeSoADeleteFindsItAndTheHistoryDoesNotRepeatIt() {
        ChatRoom room = new ChatRoom("somechannel");
        IrcMessage line = IrcMessageParser.parse(
                "@id=m1;tmi-sent-ts=1700000000000;user-id=1;display-name=One;room-id=9 :one!one@host PRIVMSG #somechannel :hello");
        room.handleIrcMessages(java.util.Arrays.asList(line));
        assertEquals("m1", room.messages.get(0).id);
        assertEquals(1700000000000L, room.messages.get(0).timestamp);
        for (ChatMessage entry : room.buildEntries(java.util.Arrays.asList(line), room.displayOptions())) {
            assertTrue(entry.isDateSeparator);
        }
        room.handleIrcMessages(java.util.Arrays.asList(IrcMessageParser.parse("@target-msg-id=m1 :tmi.example CLEARMSG #somechannel :hello")));
        assertTrue(room.messages.get(0).isDeleted);
    }

    @Test
    public void roomStateAnnouncesOnlyModeChangesAfterTheFirst() {
        ChatRoom room = new ChatRoom("somechannel");
        room.handleIrcMessages(java.util.Arrays.asList(IrcMessageParser.parse("@slow=0;subs-only=0 :tmi.example ROOMSTATE #somechannel")));
        assertEquals(0, room.messages.size());

        room.handleIrcMessages(java.util.Arrays.asList(IrcMessageParser.parse("@slow=30 :tmi.example ROOMSTATE #somechannel")));
        assertEquals(30, room.getSlowModeState().getValue().getSlowSeconds());
        assertEquals(1, room.messages.size());
        assertEquals(MessageRole.modeOn, room.messages.get(0).role);

        room.handleIrcMessages(java.util.Arrays.asList(IrcMessageParser.parse("@slow=x :tmi.example ROOMSTATE #somechannel")));
        assertEquals(0, room.getSlowModeState().getValue().getSlowSeconds());
        assertEquals(MessageRole.mode, room.messages.get(1).role);
    }

    private static Object findBestMatch(String channel, String userId) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> LogFetcher.INSTANCE.findBestMatch(channel, userId, 1.7e12, 5000.0, continuation));
    }

    @Test
    public void logLookupRejectsBadNamesAndWaitsWhileEveryHostBacksOff() throws Exception {
        assertEquals(LogFetchResult.Done.INSTANCE, findBestMatch("Bad-Name", "123"));
        assertEquals(LogFetchResult.Done.INSTANCE, findBestMatch("somechannel", "12a"));
        for (String host : LogFetcher.LOG_HOSTS) {
            LogFetcher.hostBackoff.put(host, System.currentTimeMillis() + 60_000L);
        }
        try {
            assertEquals(LogFetchResult.ShouldRetry.INSTANCE, findBestMatch("somechannel", "123"));
        } finally {
            LogFetcher.hostBackoff.clear();
        }
    }

    private static void runBlocking(Function1<Continuation, Object> block) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> block.invoke(continuation));
    }

    @Test
    public void raidCheckShowsTheRaidToItsTargetOnlyWhileItIsTheLatestPendingOne() throws Exception {
        ChannelPointsManager manager = new ChannelPointsManager(new UserInfo("chan", "Chan", null, "42"));
        manager.raidFlow.setValue(new RaidState("raid-1", "target", "Target", 120, 1L));
        manager.lastRaidState = new s03("raid-1", null);
        runBlocking(c -> DelayedCheckKt.delayedCheck(0.0, manager, "raid-1", "99", c));
        RaidState shown = (RaidState) manager.raidEventsFlow.getValue();
        assertEquals("raid-1", shown.id);
        assertEquals("target", shown.login);
        assertEquals("Target", shown.displayName);
        assertEquals(120, shown.viewerCount);
        assertNull(manager.raidFlow.getValue());
        assertNull(manager.lastRaidState);

        manager.raidEventsFlow.setValue(null);
        manager.raidFlow.setValue(new RaidState("raid-2", "other", "Other", 5, 1L));
        manager.lastRaidState = new s03("raid-2", null);
        runBlocking(c -> DelayedCheckKt.delayedCheck(0.0, manager, "raid-1", "99", c));
        assertNull(manager.raidEventsFlow.getValue());
    }

    @Test
    public void predictionParseEndsBettingAWindowAfterCreationAndKnowsAPendingResolution() throws Exception {
        Method parse = ChannelPointsManager.class.getDeclaredMethod("parsePrediction", JSONObject.class);
        parse.setAccessible(true);
        ChannelPointsManager manager = new ChannelPointsManager(new UserInfo("chan", "Chan", null, "42"));
        JSONObject event = new JSONObject("{id:'p1',title:'Who wins?',status:'ACTIVE',createdAt:'2024-05-01T12:00:00Z',"
                + "predictionWindowSeconds:60,outcomes:[{id:'o1',title:'Blue',totalPoints:500,totalUsers:3},{title:'x'},{id:'o2'}]}");
        PredictionState open = (PredictionState) parse.invoke(manager, event);
        assertEquals(ThreadStatus.active, open.status);
        assertEquals(Long.valueOf(Instant.parse("2024-05-01T12:01:00Z").toEpochMilli()), open.endsAt);
        assertEquals(2, open.outcomes.size());
        assertEquals(500, open.outcomes.get(0).totalPoints);
        assertEquals("o2", open.outcomes.get(1).id);

        event.put("status", "RESOLVE_PENDING");
        PredictionState pending = (PredictionState) parse.invoke(manager, event);
        assertEquals(ThreadStatus.locked, pending.status);
        assertNull(pending.endsAt);
        event.put("winningOutcome", new JSONObject().put("id", "o2"));
        PredictionState resolved = (PredictionState) parse.invoke(manager, event);
        assertEquals(ThreadStatus.resolved, resolved.status);
        assertEquals("o2", resolved.winningOutcomeId);

        event.put("outcomes", new JSONArray());
        assertNull(parse.invoke(manager, event));
    }

    @Test
    public void moderationErrorSetsTheBanFlagsForItsOwnAnswerOnlyAndNamesATimeout() throws Exception {
        String answer = ModApi.Companion.toErrorMessage(
                new Pair<>(400, new JSONObject("{message:'The user is not banned'}")), "unban: ", "bob");
        assertTrue(ModApi.notBanned);
        assertFalse(ModApi.alreadyBanned);
        assertTrue(answer.startsWith("unban: ") && answer.contains("bob"));
        assertNull(ModApi.Companion.toErrorMessage(new Pair<>(204, null), "unban: ", "bob"));
        assertFalse(ModApi.notBanned);

        String mute = Strings.localize("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u043c\u0443\u0442\u0438\u0442\u044c \u2014 ");
        assertEquals(mute + Strings.localize("\u0412\u044b \u043d\u0435 \u043c\u043e\u0436\u0435\u0442\u0435 \u0437\u0430\u043c\u0443\u0442\u0438\u0442\u044c %@.", "bob"),
                ModApi.Companion.toErrorMessage(new Pair<>(400, new JSONObject("{message:'user may not be banned'}")), mute, "bob"));
    }

    @Test
    public void modSliderSwitchesSetTheirOwnStateAndStoredSetting() {
        ModSliderState state = new ModSliderState();
        new SliderModCallback(state, (byte) 0).invoke(Boolean.TRUE);
        assertEquals(Boolean.TRUE, state.b.getValue());
        assertEquals(Boolean.FALSE, state.c.getValue());
        assertTrue(SettingsStore.getBoolean("modSliderDel"));
        assertFalse(SettingsStore.getBoolean("modSliderBan"));

        new SliderModCallback(state, (byte) 1).invoke(Boolean.TRUE);
        new SliderModCallback(state, (byte) 0).invoke(Boolean.FALSE);
        ModSliderState reread = new ModSliderState();
        assertEquals(Boolean.FALSE, reread.b.getValue());
        assertEquals(Boolean.TRUE, reread.c.getValue());
        assertEquals(Boolean.TRUE, state.c.getValue());
    }
}
