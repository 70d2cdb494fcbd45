package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatRulesTest {

    @Test
    public void chatTimesFollowTheStoredModeAndTheEventsSwitch() {
        RuntimeEnvironment.getApplication().getSharedPreferences("c7", Context.MODE_PRIVATE).edit()
                .putString("chatTimes", "all").putBoolean("chatTimesEvents", false).commit();
        assertEquals(ChatTimesMode.all, ChatTimesPolicy.chatTimesMode);
        assertTrue(ChatTimesPolicy.isChatTimesAllowed(false, false));
        assertFalse(ChatTimesPolicy.isChatTimesAllowed(false, true));

        ChatTimesPolicy.chatTimesMode = ChatTimesMode.history;
        assertTrue(ChatTimesPolicy.isChatTimesAllowed(true, false));
        assertFalse(ChatTimesPolicy.isChatTimesAllowed(false, false));
        ChatTimesPolicy.chatTimesEventsEnabled = true;
        assertTrue(ChatTimesPolicy.isChatTimesAllowed(true, true));

        ChatTimesPolicy.chatTimesMode = ChatTimesMode.off;
        assertFalse(ChatTimesPolicy.isChatTimesAllowed(true, false));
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
}
