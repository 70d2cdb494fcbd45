package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalnonex.plus.App;

import java.util.Collections;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signed in and in a chat, the GIF panel as the chat input opens it: trending, a search, a GIF sent and its line in the room. */
@RunWith(RobolectricTestRunner.class)
public class GifSendTest {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    /** Taps the tile a screen reader announces by label (a GIF's title). */
    static boolean tapLabeled(LayoutNode node, String label) {
        ClickableNode clickable = node.nodeOf(ClickableNode.class);
        if (clickable != null && label.equals(clickable.onClickLabel)) {
            return clickable.performClick();
        }
        for (LayoutNode child : node.children) {
            if (tapLabeled(child, label)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aSearchedGifPickedInTheInputsPanelIsSentAndItsLineArrivesInTheRoom() throws Exception {
        SettingsStore.putBoolean("gifShow", true);
        UserRun run = UserRun.start();
        ChatRun.signIn(run);
        run.tap("Nordlicht");
        ChatRoom room = ChatController.getInstance().getChannel("nordlicht");
        run.until("the room's id", () -> room.getChannelId() != null);
        ChatRun.Chatter tomasz = new ChatRun.Chatter("tomasz", "nordlicht");

        // The panel checks the channel's GIF access and shows the trending ones; its search field searches.
        run.tap("gif");
        run.until("the trending GIFs", () -> TreeReader.dump(run.root()).contains("picture=https://media.giphy.com/"));
        run.type("", "aurora");
        assertTrue(TreeReader.imeAction(run.root(), "aurora"));
        run.until("the search's GIF, picked", () -> tapLabeled(run.root(), "Aurora Timelapse"));

        String heard = tomasz.await("PRIVMSG #nordlicht :https://media.giphy.com/media/26xBI73gWquCBBCDe/giphy.gif");
        assertTrue(heard.startsWith("@gifs=0-56:26xBI73gWquCBBCDe:https://media.giphy.com/media/26xBI73gWquCBBCDe/giphy.gif;"));
        run.until("the GIF on mira's line", () -> ChatRun.lines(room, "mira", "").stream().anyMatch(m -> m.gifs != null && !m.gifs.isEmpty()));
        run.until("the GIF's picture on its row", () -> ImageCache.imageCache.get("https://media.giphy.com/media/26xBI73gWquCBBCDe") != null);
        run.until("the panel closed", () -> !run.texts().contains("aurora"));
        tomasz.close();
    }

    /** What opening the panel in a room leaves: the access it found (GifSearchController.send). */
    private static GifAccessState access(UserRun run, GifSearchController gifs, ChatRoom room) {
        run.until(room.channelName + "'s id", () -> room.getChannelId() != null);
        BuildersKt.launch(App.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (s, continuation) -> gifs.send(room, continuation));
        run.until("the GIF access in " + room.channelName, () -> gifs.getErrorState().getValue() != GifAccessPending.INSTANCE);
        return (GifAccessState) gifs.getErrorState().getValue();
    }

    @Test
    public void aChannelsGifRulesHold() throws Exception {
        UserRun run = UserRun.start();
        ChatRun.signIn(run);
        GifSearchController gifs = new GifSearchController();
        assertEquals("GIFs are not enabled in this channel", ((Denied) access(run, gifs, ChatRun.open("sofia_speedruns"))).why);
        // PixelPaul lets GIFs in, from subscribers of tier 2 and 3; Mira subscribes to Nordlicht only.
        assertEquals("GIFs can be sent by tier 2 and 3 subscribers of this channel", ((Denied) access(run, gifs, ChatRun.open("pixelpaul"))).why);

        // In Nordlicht a GIF within 30 s of the last one (this one's, or an earlier test's) waits, and is told how long.
        assertEquals(GifAccessGranted.INSTANCE, access(run, gifs, ChatRun.open("nordlicht")));
        run.until("the trending GIFs", () -> gifs.getGifs().size() >= 2);
        MutableValue sending = new MutableValue(Collections.emptySet());
        MutableValue status = new MutableValue("");
        MutableValue alert = new MutableValue(Boolean.FALSE);
        GifListAction pick = new GifListAction(gifs, App.scope, status, alert, () -> Unit.INSTANCE, sending, (byte) 1);
        pick.b(gifs.getGifs().get(0));
        run.until("the first GIF's answer", () -> !"".equals(status.getValue()));
        status.setValue("");
        pick.b(gifs.getGifs().get(1));
        run.until("the second GIF's wait", () -> ((String) status.getValue()).matches("The next GIF can be sent in ([12]?[0-9]|30) s"));
        assertEquals(Boolean.FALSE, alert.getValue());
    }
}
