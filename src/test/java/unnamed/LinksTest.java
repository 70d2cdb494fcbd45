package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ChatRun.drawn;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** Links handed to the app, a channel's sheet from the services, the settings kept and followed: by taps from the start. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    private static Intent view(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /** The chat screen of the channel: its card (the stream's name) over its events. */
    private static void chat(UserRun run, String name) {
        run.until(name + "'s chat", () -> run.texts().contains(name) && run.texts().contains("EVENTS"));
    }

    private static void back(UserRun run) {
        run.controller.get().onBackPressed();
        UserRun.pass(100);
    }

    @Test
    public void linksHandedToTheAppOpenTheChatTheChannelPageOrNothing() {
        // The system hands the service's links to MainActivity, and only those.
        assertEquals("com.jalnonex.plus.MainActivity", RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(view("https://clips.twitch.tv/AuroraOverTheFjordNordlicht"), 0).activityInfo.name);
        assertNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view("https://example.test/quietharbor"), 0));

        UserRun run = UserRun.start(view("https://www.twitch.tv/QuietHarbor"));
        chat(run, "QuietHarbor");
        run.controller.newIntent(view("https://twitch.tv/nordlicht/about"));
        run.until("nordlicht's channel page", () -> run.texts().containsAll(Arrays.asList("Nordlicht", "STREAM")) && !run.texts().contains("EVENTS"));
        run.controller.newIntent(view("https://www.twitch.tv/popout/KettlebellKate/chat"));
        chat(run, "KettlebellKate");
        run.controller.newIntent(view("https://www.twitch.tv/moderator/sofia_speedruns"));
        chat(run, "Sofia_Speedruns");

        // A reserved path, or another site's link, opens nothing.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();
        run.controller.newIntent(view("https://www.twitch.tv/directory"));
        run.controller.newIntent(view("https://example.test/videos"));
        UserRun.pass(500);
        chat(run, "Sofia_Speedruns");
        assertEquals("sofia_speedruns", Registry.instance().getChatId());
        assertNull(app.getNextStartedActivity());
        run.controller.newIntent(view("https://clips.twitch.tv/AuroraOverTheFjordNordlicht"));
        assertEquals("AuroraOverTheFjordNordlicht", ((DirectSource) Registry.instance().viewer.getValue()).slug);
    }

    @Test
    public void theChannelsSheetShowsItsLinksAndOpensOneInTheBrowser() throws Exception {
        UserRun run = UserRun.start();
        run.type("", "quietharbor");
        run.tap("QuietHarbor");
        // "About the channel" opens the sheet: the donation sources found in the panels, the social
        // links (an untitled one by its host), the panels' own links; an extension panel is none.
        run.tap("About the channel");
        run.waitFor("Streamer's links");
        List<String> texts = run.texts();
        int sheet = texts.indexOf("Streamer's links");
        assertEquals(Arrays.asList("donationalerts.com", "donationalerts.com/r/quietharbor", "boosty.to", "boosty.to/quietharbor",
                "About the channel", "YouTube", "discord.gg", "My setup"), texts.subList(sheet + 1, sheet + 9));

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();
        run.tap("boosty.to");
        assertEquals("https://boosty.to/quietharbor", app.getNextStartedActivity().getDataString());
        assertEquals("boosty.to", new JSONObject(SettingsStore.getString("lastDonation")).getString("51004"));
        // The links button opens it too; the source used last comes first, marked.
        run.until("the sheet to close", () -> !run.texts().contains("Streamer's links"));
        run.tapPicture("link");
        run.waitFor("Streamer's links");
        texts = run.texts();
        sheet = texts.indexOf("Streamer's links");
        assertEquals(Arrays.asList("boosty.to", "last time"), texts.subList(sheet + 1, sheet + 3));
    }

    /** A GIF the channel itself sends to its room through the service's GraphQL. */
    private static void gif(String login, String channelId, String gifId) throws Exception {
        String token;
        synchronized (service.Data.class) {
            token = service.Auth.issue(service.Services.data.user(login));
        }
        JSONObject input = new JSONObject().put("channelID", channelId).put("gifID", gifId).put("gifURL", "https://media.giphy.com/media/" + gifId + "/giphy.gif");
        JSONObject body = new JSONObject().put("query", "mutation sendGifMessage($input:SendGifMessageInput!){sendGifMessage(input:$input){error secondsUntilCanSend message{id}}}")
                .put("variables", new JSONObject().put("input", input));
        Request request = new Request.Builder().url("https://gql.twitch.tv/gql").header("Authorization", "OAuth " + token)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("\"error\":null"));
        }
    }

    /** The chat's row that shows a GIF, once one does. */
    private static SwipeMessageView gifRow(UserRun run) {
        SwipeMessageView[] found = new SwipeMessageView[1];
        run.until("a GIF in the chat", () -> ChatRun.rows(run).stream()
                .filter(row -> row.gifViews.stream().anyMatch(gif -> gif.getVisibility() == View.VISIBLE)).peek(row -> found[0] = row).count() > 0);
        return found[0];
    }

    @Test
    public void eachSettingsSectionKeepsItsOptionAndItsReaderFollowsIt() throws Exception {
        UserRun run = UserRun.start();
        run.tapPicture("asset://Images/c7logo.png");
        run.tap("Twitch");
        run.tap("For everyone");
        run.tap("GIFs in chat");
        run.tap("Display names");
        run.tap("Add chats automatically");
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();
        run.tapPicture("refresh");
        assertEquals(Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS, app.getNextStartedActivity().getAction());

        UserRun restarted = run.restart();
        assertEquals(SourceType.web, PlayerPreference.source());
        assertEquals("zritel(\u2068\u0417\u0440\u0438\u0442\u0435\u043b\u044c\u2069)", ComposeHelpers.formatDisplayName("\u0417\u0440\u0438\u0442\u0435\u043b\u044c", "zritel"));
        assertTrue(SettingsStore.getBoolean("autoAddChats"));
        // In a chat, a GIF the channel sends shows as a GIF, its line with its time.
        back(restarted);
        restarted.tap("PixelPaul");
        ChatRun.waitForRow(restarted, "Mine please");
        gif("pixelpaul", "51002", "3o7TKSjRrfIPjeiVyM");
        assertTrue(drawn(gifRow(restarted)).toString().matches("\\d{1,2}:\\d\\d .*PixelPaul: "));

        // Turned back, the reader follows: a line said now has no time.
        back(restarted);
        back(restarted);
        restarted.tapPicture("asset://Images/c7logo.png");
        restarted.tap("Hide");
        back(restarted);
        restarted.tap("PixelPaul");
        ChatRun.Chatter tomasz = new ChatRun.Chatter("tomasz", "pixelpaul");
        tomasz.say("pixelpaul", "no time now");
        assertTrue(drawn(ChatRun.waitForRow(restarted, "no time now")).toString().matches("\\D*Tomasz: no time now"));
        tomasz.close();
        back(restarted);

        // The stream language is state: the popular list reloads for the language picked (once the
        // main screen's own load of it, started as it shows again, has come).
        restarted.waitFor("Popular \u00b7 5");
        restarted.tap("Any language");
        restarted.tap("Deutsch");
        restarted.until("the German streams", () -> restarted.texts().contains("Popular \u00b7 1") && restarted.texts().contains("Nordlicht"));
        assertEquals("DE", AppSettings.getString("streamLanguage"));
    }
}
