package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Cosmetics and presence against the local services: a plus account's badge and name paint on its
 * chat lines as the chat screen draws them, from the app server's roster and paints, a 7TV paint
 * from 7TV's cosmetics, and typing in a room: the user's own from the chat input, another account's.
 * A class of its own: the badge manager's pending fetch must not be one an earlier test's run left.
 */
@RunWith(RobolectricTestRunner.class)
public class CosmeticsTest {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    @Test
    public void aPlusAccountsLineCarriesItsBadgeAndPaintAndTypingGoesBothWays() throws Exception {
        PlusTest.grant("mira");
        UserRun run = PlusTest.signedIn("mira", "Nordlicht");
        SubscriptionBadgeManager badges = SubscriptionBadgeManager.lazyInstance.getValue();
        run.until("the plus roster", () -> badges.getRoster().get("mira") != null);
        java.util.List<org.json.JSONObject> tomasz = PlusTest.ownSocket("tomasz", "{\"op\":\"sub\",\"room\":\"51001\"}");
        run.controller.get().onBackPressed();
        run.tap("Nordlicht");

        // Mira's typing in the input reaches the room's other members as the app server's roster.
        ChatRun.paste(run, "green ribbons over Senja");
        run.until("tomasz hears mira typing", () -> tomasz.stream().anyMatch(line -> line.optString("op").equals("roster")
                && line.optJSONArray("typing").toString().contains("\"l\":\"mira\"")));
        // Her line: her plus badge before her name, her plus paint fetched and drawn on her name.
        ChatRun.send(run);
        SwipeMessageView row = ChatRun.waitForRow(run, "green ribbons over Senja");
        run.until("the badge and the paint", () -> ChatRun.images(row).contains("asset://Badges/subscriber_plus_128.png")
                && nameDrawnWith(ChatRun.drawn(row)) instanceof android.graphics.LinearGradient);

        // Tomasz's line: his 7TV paint, looked up by his id, fills his name once fetched.
        ChatRun.Chatter chatter = new ChatRun.Chatter("tomasz", "nordlicht");
        chatter.say("nordlicht", "same here");
        SwipeMessageView tomaszRow = ChatRun.waitForRow(run, "same here");
        run.until("tomasz's 7TV paint", () -> nameDrawnWith(ChatRun.drawn(tomaszRow)) instanceof android.graphics.LinearGradient);
        chatter.close();

        // Another account typing in the room shows as typing there.
        PlusTest.ownSocket("tomasz", "{\"op\":\"typing\",\"room\":\"51001\"}");
        FlowHolder presence = (FlowHolder) FlowHolder.flow.getValue();
        run.until("tomasz typing", () -> {
            Object typing = ((java.util.Map<?, ?>) presence.a.getValue()).get("51001");
            return typing != null && ((java.util.List<?>) typing).stream().anyMatch(user -> ((TypingUser) user).login.equals("tomasz"));
        });
    }

    /** The shader the drawn line's name is drawn with (null for a plain colour or before it is laid out). */
    static android.graphics.Shader nameDrawnWith(android.text.Spanned text) {
        UserSpan[] names = text.getSpans(0, text.length(), UserSpan.class);
        if (names.length == 0) {
            return null;
        }
        UserSpan name = names[0];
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
