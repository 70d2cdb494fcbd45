package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

import com.jalnonex.plus.App;
import com.jalnonex.plus.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** Links handed to the app, a channel's page from the services, the settings' keys and readers. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    private static Intent view(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    @Test
    public void linksHandedToTheAppOpenTheChatTheChannelPageAClipOrNothing() {
        // The system hands the service's links to MainActivity, and only those.
        assertEquals("com.jalnonex.plus.MainActivity", RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(view("https://clips.twitch.tv/AuroraOverTheFjordNordlicht"), 0).activityInfo.name);
        assertNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view("https://example.test/quietharbor"), 0));

        Registry registry = DrawableUtils.getDefaultRegistry();
        Robolectric.buildActivity(MainActivity.class, view("https://www.twitch.tv/QuietHarbor")).setup();
        assertEquals("quietharbor", registry.getChatId());

        UserRun run = UserRun.start();
        run.controller.newIntent(view("https://twitch.tv/nordlicht/about"));
        assertEquals("nordlicht", registry.getChatId());
        assertEquals(Registry.CHANNEL_PAGE, registry.currentPage.getValue());
        run.controller.newIntent(view("https://www.twitch.tv/popout/PixelPaul/chat"));
        assertEquals("pixelpaul", registry.getChatId());
        run.controller.newIntent(view("https://www.twitch.tv/moderator/sofia_speedruns"));
        assertEquals("sofia_speedruns", registry.getChatId());
        run.controller.newIntent(view("https://clips.twitch.tv/AuroraOverTheFjordNordlicht"));
        assertEquals("AuroraOverTheFjordNordlicht", ((DirectSource) registry.viewer.getValue()).slug);

        // A reserved path, or another site's link, opens nothing.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();
        run.controller.newIntent(view("https://www.twitch.tv/directory"));
        run.controller.newIntent(view("https://example.test/videos"));
        assertEquals("sofia_speedruns", registry.getChatId());
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void channelPageShowsTheLinksOfItsPanelsFromTheServicesAndOpensOneInTheBrowser() throws Exception {
        UserRun run = UserRun.start();
        ChannelPointsManager channel = new ChannelPointsManager(new UserInfo("quietharbor", "QuietHarbor", null, "51004"));
        // As a chat room starts loading, its channel's page loads (ChatRoom.startRoomLoad).
        ChannelInfo page = (ChannelInfo) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, completion) -> channel.loadLinks((Continuation) completion));
        assertEquals("Lo-fi and coding.", page.description);
        assertEquals("Lo-fi coding", page.schedule.get(0).title);
        ComposeHost host = new ComposeHost(run.controller.get());
        host.setContent((composer, changed) -> {
            UiUtilsKt.DeletedOrHandle(channel, (Composer) composer, 0);
            return Unit.INSTANCE;
        });

        // The links button opens the sheet: the donation sources found in the panels, the social
        // links (an untitled one by its host), the panels' own links; an extension panel is none.
        UserRun.pass(100);
        assertTrue(tapIcon(host.root, "link"));
        UserRun.pass(100);
        List<String> texts = TreeReader.texts(host.root);
        assertEquals(Arrays.asList("Streamer's links", "donationalerts.com", "donationalerts.com/r/quietharbor", "boosty.to", "boosty.to/quietharbor",
                "About the channel", "YouTube", "discord.gg", "My setup"), texts);

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();
        assertTrue(TreeReader.click(host.root, "boosty.to"));
        assertEquals("https://boosty.to/quietharbor", app.getNextStartedActivity().getDataString());
        assertEquals("boosty.to", new JSONObject(SettingsStore.getString("lastDonation")).getString("51004"));
        // The source used last comes first, marked, when the sheet opens again.
        UserRun.pass(100);
        assertTrue(tapIcon(host.root, "link"));
        UserRun.pass(100);
        texts = TreeReader.texts(host.root);
        assertEquals(Arrays.asList("boosty.to", "last time"), texts.subList(1, 3));
    }

    @Test
    public void eachSettingsSectionKeepsItsOptionWhereItsReaderReadsIt() {
        UserRun run = UserRun.start();
        ComposeHost settings = settings(run);
        assertTrue(TreeReader.click(settings.root, "Twitch"));
        assertTrue(TreeReader.click(settings.root, "For everyone"));
        assertTrue(TreeReader.click(settings.root, "GIFs in chat"));
        assertTrue(TreeReader.click(settings.root, "Display names"));
        assertTrue(TreeReader.click(settings.root, "Add chats automatically"));

        run = run.restart();
        settings = settings(run);
        assertEquals(SourceType.web, PlayerPreference.source());
        assertEquals("twitch", AppSettings.getString("playerChoice"));
        assertEquals("all", SettingsStore.getString("chatTimes"));
        assertTrue(chatLine().text.toString().matches("\\d{1,2}:\\d\\d Mira: "));
        assertEquals(1, chatLine().gifs.size());
        assertEquals("zritel(\u2068\u0417\u0440\u0438\u0442\u0435\u043b\u044c\u2069)", ComposeHelpers.formatDisplayName("\u0417\u0440\u0438\u0442\u0435\u043b\u044c", "zritel"));
        assertTrue(SettingsStore.getBoolean("autoAddChats"));

        // Turned back, the readers follow at once.
        UserRun.pass(100);
        assertTrue(TreeReader.click(settings.root, "Hide"));
        assertTrue(TreeReader.click(settings.root, "GIFs in chat"));
        assertTrue(TreeReader.click(settings.root, "Display names"));
        assertEquals("Mira: giphy", chatLine().text.toString());
        assertEquals(0, chatLine().gifs.size());
        assertEquals("zritel", ComposeHelpers.formatDisplayName("\u0417\u0440\u0438\u0442\u0435\u043b\u044c", "zritel"));

        // The stream language is state: the picker's label, and the lists keyed on it, follow a pick.
        ComposeHost picker = new ComposeHost(run.controller.get());
        picker.setContent((composer, changed) -> languagePicker((Composer) composer));
        assertTrue(TreeReader.click(picker.root, "Any language"));
        UserRun.pass(100);
        assertTrue(TreeReader.click(picker.root, "Deutsch"));
        UserRun.pass(100);
        assertEquals(Arrays.asList("Deutsch"), TreeReader.texts(picker.root));
        assertEquals("DE", AppSettings.getString("streamLanguage"));
    }

    /**
     * The settings pane's sections: the player's, the chat's (its states from the stored settings,
     * as the pane keeps them) and adding chats by itself.
     */
    private static ComposeHost settings(UserRun run) {
        ChatSettingsContent chat = new ChatSettingsContent(States.mutableStateOf(1.0), States.mutableStateOf(SettingsStore.getBoolean("showDisplayNames")),
                new Counter(0), States.mutableStateOf(SettingsStore.getBoolean("gifShow")), States.mutableStateOf(SettingsStore.getBoolean("emotePrefetch")),
                States.mutableStateOf(ChatTimesPolicy.chatTimesMode), States.mutableStateOf(SettingsStore.getBoolean("chatTimesEvents")));
        ComposeHost host = new ComposeHost(run.controller.get());
        host.setContent((composer, changed) -> {
            DensityWrapper scope = new DensityWrapper(null, LayoutDirection.Ltr);
            new ComposeContentLambda(States.mutableStateOf(false), States.mutableStateOf(false), (byte) 20).invoke(scope, composer, 0);
            chat.d(scope, composer, 0);
            return new LambdaDispatcher((byte) 1).invoke(new CardScope() { }, composer, 0);
        });
        return host;
    }

    /** A chat line as the chat hands it on (not from the history), a GIF for its whole text. */
    private static ChatMessage chatLine() {
        return new ChatMessageBuilder().parseChatMessage(IrcMessageParser.parse("@display-name=Mira;id=g1;gifs=0-4:abc123:https://media.giphy.com/media/abc123/giphy.gif :mira!mira@mira.tmi.twitch.tv PRIVMSG #quietharbor :giphy"), false);
    }

    /** The language picker in a group of its own that composes again when what it read changes, as where it stands. */
    private static Unit languagePicker(Composer parent) {
        Composer composer = parent.startRestartGroup(-1829311427);
        LanguagePicker.button(0, composer);
        df3 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = (next, changed) -> languagePicker((Composer) next);
        }
        return Unit.INSTANCE;
    }

    /** Taps the clickable around the first icon of that name. */
    private static boolean tapIcon(LayoutNode node, String name) {
        for (Node modifierNode : node.nodes) {
            if (modifierNode.element instanceof IconElement && name.equals(((IconElement) modifierNode.element).name)) {
                for (LayoutNode up = node; up != null; up = up.parent) {
                    if (up.nodeOf(ClickableNode.class) != null) {
                        return up.nodeOf(ClickableNode.class).performClick();
                    }
                }
            }
        }
        for (LayoutNode child : node.children) {
            if (tapIcon(child, name)) {
                return true;
            }
        }
        return false;
    }
}
