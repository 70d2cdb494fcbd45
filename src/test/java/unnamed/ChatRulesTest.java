package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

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
}
