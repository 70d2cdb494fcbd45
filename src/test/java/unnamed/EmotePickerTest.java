package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.compose.runtime.snapshots.Snapshot;

import com.jalnonex.plus.App;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Signed in and in a chat, the emote picker as the chat input opens it: a pick goes into the input, a long press keeps a favourite. */
@RunWith(RobolectricTestRunner.class)
public class EmotePickerTest {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    /** The picker's view model loaded for the room and its grid (ScreenContentLambda2 kind 0) composed in a box, as the chat screen opens it. */
    static ComposeHost openPicker(UserRun run, ChatRoom room, jb1 onPick, StateHolder message) {
        EmotePickerViewModel picker = new EmotePickerViewModel();
        BuildersKt.launch(App.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> picker.loadEmotes(room, continuation));
        MutableValue query = new MutableValue("");
        ComposeHost host = new ComposeHost(RuntimeEnvironment.getApplication());
        host.setContent((composer, changed) -> {
            compose(picker, query, onPick, message, (tc1) composer);
            return Unit.INSTANCE;
        });
        run.until("the picker's Twitch sets", () -> TreeReader.texts(host.root).contains("nordlicht · this channel"));
        return host;
    }

    /** The picker's box in a restartable group of its own, as the composable the chat screen shows it in. */
    private static void compose(EmotePickerViewModel picker, MutableValue query, jb1 onPick, StateHolder message, tc1 composer) {
        composer.f0(-1630942101);
        TaskScope scope = CollectionUtils2.rememberCoroutineScope((UiComposer) composer);
        Surfaces.container(ModifierCompanion.INSTANCE, null, new ScreenContentLambda2(picker, query, scope, onPick, message), (UiComposer) composer, 0, 0);
        df3 restart = composer.v();
        if (restart != null) {
            restart.d = (again, changed) -> {
                compose(picker, query, onPick, message, (tc1) again);
                return Unit.INSTANCE;
            };
        }
    }

    @Test
    public void aPickGoesIntoTheInputAndALongPressedEmoteStaysUnderFavouritesWhenReopened() throws Exception {
        UserRun run = UserRun.start();
        ChatRun.signIn(run);
        ChatRoom room = ChatRun.open("nordlicht");
        run.until("the room's id", () -> room.getChannelId() != null);

        Context context = run.controller.get();
        WeakEditInserter inserter = new WeakEditInserter();
        EmoteEditText input = (EmoteEditText) new CallbackDispatcher((EmoteLookup) word -> (Emote) room.messageBuilder.emotes.get(word),
                inserter, new MutableValue(""), new MutableValue(Boolean.FALSE), (byte) 0).invoke(context);
        MutableValue shown = new MutableValue(Boolean.TRUE);
        MutableValue focus = new MutableValue(Boolean.FALSE);
        CallbackDispatcher onPick = new CallbackDispatcher(inserter, new MutableValue(null), shown, focus);
        StateHolder message = StateFactory.mutableStateOf("");

        ComposeHost picker = openPicker(run, room, onPick, message);
        List<String> texts = TreeReader.texts(picker.root);
        assertTrue(texts.indexOf("7TV · channel nordlicht") < texts.indexOf("nordlicht · this channel"));
        assertTrue(texts.indexOf("nordlicht · this channel") < texts.indexOf("7TV · global"));
        assertTrue(texts.contains("nordliAurora") && texts.contains("BetterTTV · global"));

        assertTrue(TreeReader.click(picker.root, "northernLights"));
        assertEquals("northernLights ", input.getText().toString());
        assertEquals(Boolean.FALSE, shown.getValue());
        assertEquals(Boolean.TRUE, focus.getValue());

        assertTrue(TreeReader.longClick(picker.root, "catJAM"));
        assertEquals("“catJAM” is in favourites", message.getValue());
        Snapshot.Companion.sendApplyNotifications();

        List<String> reopened = TreeReader.texts(openPicker(run, room, onPick, message).root);
        assertEquals("Favourites", reopened.get(reopened.indexOf("catJAM") - 1));
        assertEquals("Recent", reopened.get(reopened.indexOf("northernLights") - 1));
    }

    @Test
    public void withEmotesLoadedInAdvanceAJoinFetchesTheKnownSevenTvSetsImages() throws Exception {
        String aurora = "https://cdn.7tv.app/emote/01GQ3N2K5R000A4Q8XW1S4D9EC/3x.webp";
        UserRun run = UserRun.start();
        ChatRoom nordlicht = ChatRun.open("nordlicht");
        run.until("nordlicht's 7TV set", () -> nordlicht.getChannelId() != null
                && EmoteCache.INSTANCE.getEmoteSetInfos().containsKey(nordlicht.getChannelId()));
        UserRun.pass(1000);
        assertNull(ImageCache.imageCache.get(aurora));

        SettingsStore.putBoolean("emotePrefetch", true);
        ChatRoom pixelpaul = ChatRun.open("pixelpaul");
        run.until("the set's images in the image cache", () -> ImageCache.imageCache.get(aurora) != null);
        assertTrue(pixelpaul.emotesPrefetched);
    }

    /** The emote card in its sheet's column, as a tap on a line's emote opens it. */
    private static void card(ChatRoom room, Emote emote, Callback onPick, MutableValue open, tc1 composer) {
        composer.f0(-425771893);
        ContentLambda2 close = () -> {
            open.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        LayoutSupport.provideLocal(SheetHelper.SHEET_SHAPE_FULL.provide(close), (c, changed) -> {
            SessionLoader.EmoteCard(room, emote, "", onPick, (tc1) c, 0);
            return Unit.INSTANCE;
        }, composer, 0);
        df3 restart = composer.v();
        if (restart != null) {
            restart.d = (again, changed) -> {
                card(room, emote, onPick, open, (tc1) again);
                return Unit.INSTANCE;
            };
        }
    }

    @Test
    public void aLinesSevenTvEmoteCardShowsItAs7tvNamesItAndItsButtonPutsItIntoTheInput() throws Exception {
        UserRun run = UserRun.start();
        ChatRoom room = ChatRun.open("nordlicht");
        ChatMessage line = ChatRun.waitForLine(run, room, "nordlicht", "aurora is out");
        android.text.Spanned text = (android.text.Spanned) line.text;
        Emote emote = text.getSpans(0, text.length(), EmoteSpan.class)[0].emote;
        assertEquals("northernLights", emote.name);

        Context context = run.controller.get();
        WeakEditInserter inserter = new WeakEditInserter();
        EmoteEditText input = (EmoteEditText) new CallbackDispatcher((EmoteLookup) word -> (Emote) room.messageBuilder.emotes.get(word),
                inserter, new MutableValue(""), new MutableValue(Boolean.FALSE), (byte) 0).invoke(context);
        MutableValue open = new MutableValue(Boolean.TRUE);
        ComposeHost sheet = new ComposeHost(RuntimeEnvironment.getApplication());
        sheet.setContent((composer, changed) -> {
            card(room, emote, new CallbackDispatcher(inserter, new MutableValue(null), new MutableValue(Boolean.TRUE), new MutableValue(Boolean.FALSE)),
                    open, (tc1) composer);
            return Unit.INSTANCE;
        });
        assertTrue(TreeReader.texts(sheet.root).contains("northernLights"));
        // 7TV knows the channel's northernLights by its own name.
        run.until("the emote as 7TV names it", () -> TreeReader.texts(sheet.root).contains("AuroraSky"));
        assertTrue(TreeReader.texts(sheet.root).contains("7TV · channel emote"));

        assertTrue(TreeReader.click(sheet.root, Strings.get("\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0432 \u0447\u0430\u0442")));
        assertEquals("AuroraSky ", input.getText().toString());
        assertEquals(Boolean.FALSE, open.getValue());
    }
}
