package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Cosmetics and presence against the local services: a plus account's badge and name paint on its
 * chat lines, from the app server's roster and paints, a 7TV paint from 7TV's cosmetics, and another
 * account's typing in a room.
 * A class of its own: the badge manager's pending fetch must not be one an earlier test's run left.
 */
@RunWith(RobolectricTestRunner.class)
public class CosmeticsTest {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    @Test
    public void aPlusAccountsLineCarriesItsBadgeAndPaintAndOthersTypingShows() throws Exception {
        UserRun run = PlusTest.signedIn("mira");
        SubscriptionBadgeManager badges = SubscriptionBadgeManager.lazyInstance.getValue();
        run.until("the plus roster", () -> badges.getRoster().get("mira") != null);
        ChatRoom room = ChatController.getInstance().getChannel("nordlicht");
        room.applyRoomState(IrcMessageParser.parse("@room-id=51001;slow=0 :tmi.twitch.tv ROOMSTATE #nordlicht"));

        // Mira's line, as the chat socket gives it: her plus badge before her name, her plus paint
        // fetched and drawn on her name.
        room.handleIrcMessages(java.util.List.of(IrcMessageParser.parse("@badges=;color=#8A2BE2;display-name=Mira;"
                + "id=0b6e0c1a-5d1f-4e8a-9c1a-1f2d3e4c5b6a;room-id=51001;tmi-sent-ts=" + System.currentTimeMillis()
                + ";user-id=41001 :mira!mira@mira.tmi.twitch.tv PRIVMSG #nordlicht :the aurora is out")));
        run.until("the paint", () -> badges.paintsById.get(7) != null);
        ChatMessage line = room.messages.stream().filter(message -> "mira".equals(message.login)).findFirst().get();
        android.text.Spanned text = (android.text.Spanned) line.text;
        assertTrue(java.util.Arrays.stream(text.getSpans(0, text.length(), PaintHolder.class)).anyMatch(badge -> String.valueOf(badge.url)
                .equals("asset://Badges/subscriber_plus_128.png")));
        assertTrue(nameDrawnWith(line) instanceof android.graphics.LinearGradient);

        // Tomasz's line: his 7TV paint, looked up by his id, fills his name once fetched.
        room.handleIrcMessages(java.util.List.of(IrcMessageParser.parse("@badges=;color=#2E8B57;display-name=Tomasz;"
                + "id=1c7f1d2b-6e20-4f9b-8d2b-2e3f4a5d6c7b;room-id=51001;tmi-sent-ts=" + (System.currentTimeMillis() + 1)
                + ";user-id=41002 :tomasz!tomasz@tomasz.tmi.twitch.tv PRIVMSG #nordlicht :same here")));
        ChatMessage tomaszLine = room.messages.stream().filter(message -> "tomasz".equals(message.login)).findFirst().get();
        run.until("tomasz's 7TV paint", () -> nameDrawnWith(tomaszLine) instanceof android.graphics.LinearGradient);

        // Another account typing in the room shows as typing there.
        PlusTest.ownSocket("tomasz", "{\"op\":\"typing\",\"room\":\"51001\"}");
        FlowHolder presence = (FlowHolder) FlowHolder.flow.getValue();
        run.until("tomasz typing", () -> {
            Object typing = ((java.util.Map<?, ?>) presence.a.getValue()).get("51001");
            return typing != null && ((java.util.List<?>) typing).stream().anyMatch(user -> ((TypingUser) user).login.equals("tomasz"));
        });
    }

    /** The shader the line's name is drawn with (null for a plain colour). */
    static android.graphics.Shader nameDrawnWith(ChatMessage line) {
        android.text.Spanned text = (android.text.Spanned) line.text;
        UserSpan name = text.getSpans(0, text.length(), UserSpan.class)[0];
        android.graphics.Shader[] drawnWith = new android.graphics.Shader[1];
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(200, 40, android.graphics.Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(CharSequence drawn, int start, int end, float x, float y, android.graphics.Paint paint) {
                drawnWith[0] = paint.getShader();
            }
        };
        name.draw(canvas, text, text.getSpanStart(name), text.getSpanEnd(name), 0, 0, 30, 40, new android.text.TextPaint());
        return drawnWith[0];
    }
}
