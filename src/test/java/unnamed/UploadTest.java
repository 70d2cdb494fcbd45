package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;

import com.jalnonex.plus.App;

import java.io.File;
import java.nio.file.Files;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Signed in and in a chat, a file the run made uploaded from the upload sheet: the account linked
 * when the upload asks for it, the link in the input and on the clipboard, sent, its line's preview
 * card, and the post deleted by the upload's undo.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    /** The upload sheet (ComposableBlock kind 1) in its sheet's column, its close given as the sheet gives it. */
    private static void compose(Callback pick, MutableValue open, TaskScope[] scope, tc1 composer) {
        composer.f0(-1202779421);
        scope[0] = CollectionUtils2.rememberCoroutineScope((UiComposer) composer);
        ContentLambda2 close = () -> {
            open.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        LayoutSupport.provideLocal(SheetHelper.SHEET_SHAPE_FULL.provide(close), (c, changed) ->
                new ComposableBlock((byte) 1, pick, false).invoke(v80.a, c, 0), composer, 0);
        df3 restart = composer.v();
        if (restart != null) {
            restart.d = (again, changed) -> {
                compose(pick, open, scope, (tc1) again);
                return Unit.INSTANCE;
            };
        }
    }

    private static String get(String url) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.code() + " " + response.body().string();
        }
    }

    @Test
    public void aFileUploadedFromTheSheetIsLinkedInTheInputSentPreviewedAndDeleted() throws Exception {
        SettingsStore.putBoolean("ebloPreviews", true);
        UserRun run = UserRun.start();
        ChatRun.signIn(run);
        ChatController chat = ChatController.getInstance();
        run.until("the chat signed in", () -> "mira".equals(chat.getUsername()) && ConnectedState.INSTANCE.equals(chat.connectionState.getValue()));
        ChatRoom room = ChatRun.open("nordlicht");
        run.until("the room's id", () -> room.getChannelId() != null);
        ChatRun.Chatter tomasz = new ChatRun.Chatter("tomasz", "nordlicht");
        FileUploader uploader = FileUploader.Companion.getShared();
        uploader.postStatus(null);

        // The chat input's text, which the uploads' links join as the input collects them.
        MutableValue text = new MutableValue("");
        BuildersKt.launch(App.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (s, continuation) -> uploader.getResultEvents().collect(new FlowLambda(room, uploader, text, (byte) 1), continuation));

        // The sheet's file picker, registered as rememberLauncherForActivityResult registers it.
        ResultLauncher registry = new ResultLauncher();
        LauncherHolder files = new LauncherHolder();
        MutableValue onResult = new MutableValue((Function1) result -> {
            UploadLinks.queuePicked(result, null, room.channelName);
            return Unit.INSTANCE;
        });
        new TaskRunner(files, registry, "files", new CollectionUtils2(), onResult, (byte) 0).invoke(null);
        Callback pick = new CallbackDispatcher(new LauncherHolder(), files, new File[2], new LauncherHolder(), (byte) 3);
        MutableValue open = new MutableValue(Boolean.TRUE);
        TaskScope[] scope = new TaskScope[1];
        ComposeHost sheet = new ComposeHost(RuntimeEnvironment.getApplication());
        sheet.setContent((composer, changed) -> {
            compose(pick, open, scope, (tc1) composer);
            return Unit.INSTANCE;
        });
        assertTrue(TreeReader.texts(sheet.root).contains("Upload to eblo.id"));
        assertTrue(TreeReader.click(sheet.root, "File"));
        assertEquals(Boolean.FALSE, open.getValue());
        int request = registry.launchedInputs.keySet().iterator().next();

        // The system's file picker hands back a file the run made.
        File made = new File(RuntimeEnvironment.getApplication().getFilesDir(), "aurora notes.txt");
        Files.write(made.toPath(), "Aurora at 23:40, green and violet over the fjord.\n".getBytes("UTF-8"));
        registry.dispatch(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(made)));
        run.until("the upload waiting for the account", () -> uploader.getStatusState().getValue() != null
                && RetryAction.connect == uploader.getStatusState().getValue().action);
        assertEquals("Upload cancelled: eblo.id is not connected", uploader.getStatusState().getValue().text);

        // Connect, as the status offers: the account is linked and the file goes up.
        new DispatchTask4(RetryAction.connect, uploader, scope[0], (byte) 3).invoke();
        run.until("the link in the input", () -> ((String) text.getValue()).startsWith("https://eblo.id/"));
        String link = (String) text.getValue();
        run.until("the upload's status", () -> "Uploaded to eblo.id — the link is in the input field and copied".equals(uploader.getStatusState().getValue().text));
        ClipboardManager clipboard = run.controller.get().getSystemService(ClipboardManager.class);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Mira", SecureStorage.INSTANCE.loadJson("eblo.account").getString("userName"));
        assertTrue(made.exists());
        String code = link.substring("https://eblo.id/".length());
        assertTrue(get("https://eblo.id/media/" + code + "/aurora-notes.txt").startsWith("200 Aurora at 23:40"));

        // Sent, the line shows the post's preview card once it arrives.
        assertNull(chat.sendMessage(link, "nordlicht", null));
        assertTrue(tomasz.await("PRIVMSG #nordlicht :" + link).contains("display-name=Mira;"));
        run.until("the line's preview card, titled by the post", () -> ChatRun.lines(room, "mira", "aurora-notes.txt").stream()
                .anyMatch(line -> line.previews != null && line.previews.size() == 1 && ("e:" + code).equals(((ActionRef) line.previews.get(0)).key())));
        MediaPost post = ChatUtils.getSharedInstance().getPost(code);
        assertEquals("aurora-notes.txt", post.title);
        assertEquals("mira", post.authorLogin);

        // The upload's undo deletes the post; the host then answers it as gone.
        new DispatchTask4(RetryAction.undo, uploader, scope[0], (byte) 3).invoke();
        run.until("the post deleted", () -> uploader.getStatusState().getValue() != null
                && "Upload cancelled, post deleted".equals(uploader.getStatusState().getValue().text));
        assertEquals("200 {\"posts\":{}}", get("https://posts.example/api/public/posts?codes=" + code));
        assertFalse(get("https://eblo.id/" + code).startsWith("200"));
        tomasz.close();
    }

    @Test
    public void theHostsRefusalsAreToldAndAnAccountItNoLongerKnowsIsWiped() throws Exception {
        UserRun run = UserRun.start();
        ChatRun.signIn(run);
        FileUploader uploader = FileUploader.Companion.getShared();
        uploader.postStatus(null);
        File dir = RuntimeEnvironment.getApplication().getFilesDir();

        // A format the host does not take is named, and nothing goes up.
        File program = new File(dir, "setup.exe");
        Files.write(program.toPath(), new byte[] {77, 90, 0, 1});
        UploadLinks.queuePicked(new LaunchResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(program))), null, "nordlicht");
        run.until("the refusal", () -> uploader.getStatusState().getValue() != null);
        assertEquals("eblo.id will not take this file: setup.exe — the .exe format is not supported", uploader.getStatusState().getValue().text);

        // A token the host no longer knows: the account is wiped and asked to connect again.
        AccountProvider account = AccountProvider.current();
        account.accessToken = "eblo_stale";
        account.setState(ConnectionState.connected);
        SecureStorage.INSTANCE.saveJson("eblo.account", new org.json.JSONObject().put("accessToken", "eblo_stale").put("userName", "Mira"));
        File notes = new File(dir, "notes.txt");
        Files.write(notes.toPath(), "fjord".getBytes("UTF-8"));
        UploadLinks.queuePicked(new LaunchResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes))), null, "nordlicht");
        run.until("the expired sign-in", () -> uploader.getStatusState().getValue() != null
                && "The eblo.id sign-in expired — connect again".equals(uploader.getStatusState().getValue().text));
        assertEquals(RetryAction.connect, uploader.getStatusState().getValue().action);
        assertFalse(account.isConnected());
        assertNull(SecureStorage.INSTANCE.loadJson("eblo.account"));
        uploader.postStatus(null);
    }

    @Test
    public void aClipLinkOnALineGetsTheClipsCardFromGraphQl() throws Exception {
        SettingsStore.putBoolean("clipPreviews", true);
        UserRun run = UserRun.start();
        ChatRoom room = ChatRun.open("nordlicht");
        run.until("the room's id", () -> room.getChannelId() != null);
        ChatRun.Chatter tomasz = new ChatRun.Chatter("tomasz", "nordlicht");
        tomasz.say("nordlicht", "look https://clips.twitch.tv/AuroraOverTheFjordNordlicht");
        run.until("the clip's card on tomasz's line", () -> ChatRun.lines(room, "tomasz", "look").stream()
                .anyMatch(line -> line.previews != null && line.previews.size() == 1
                        && "c:AuroraOverTheFjordNordlicht".equals(((ActionRef) line.previews.get(0)).key())));
        assertEquals("The aurora shows up mid-drive", ChatUtils.getSharedInstance().getClip("AuroraOverTheFjordNordlicht").title);
        tomasz.close();
    }
}
