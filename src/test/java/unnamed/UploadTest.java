package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Signed in and in a chat, a file the run made uploaded from the upload sheet: the account linked
 * when the upload asks for it, the link in the input and on the clipboard, sent, its line's preview
 * card; another file's post deleted by the upload's undo and its link taken out of the input; another
 * user's post and clip links drawn as their previews.
 */
// The upload runs first: an earlier run's screen, still composed in this JVM, would show the same
// chat and take the upload's link into its own input.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    private static String get(String url) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.code() + " " + response.body().string();
        }
    }

    @Test
    public void aFileUploadedFromTheInputsSheetIsLinkedInTheInputSentPreviewedAndDeleted() throws Exception {
        UserRun run = UserRun.start();
        ChatRun.signIn(run);
        ChatController chat = ChatController.getInstance();
        run.until("the chat signed in", () -> "mira".equals(chat.getUsername()) && ConnectedState.INSTANCE.equals(chat.connectionState.getValue()));
        run.tap("Nordlicht");
        ChatRoom room = chat.getChannel("nordlicht");
        run.until("the room's id", () -> room.getChannelId() != null);
        ChatRun.Chatter tomasz = new ChatRun.Chatter("tomasz", "nordlicht");
        FileUploader.Companion.getShared().postStatus(null);

        // The picker hands back a file the run made; the upload waits for the account, linked by Connect.
        upload(run, "aurora notes.txt", "Aurora at 23:40, green and violet over the fjord.\n");
        run.waitFor("Upload cancelled: eblo.id is not connected");
        run.tap(Strings.localize("\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c"));
        run.waitFor("Uploaded to eblo.id — the link is in the input field and copied");
        run.until("the link in the input", () -> ChatRun.input(run).getText().toString().startsWith("https://eblo.id/"));
        String link = ChatRun.input(run).getText().toString();
        ClipboardManager clipboard = run.controller.get().getSystemService(ClipboardManager.class);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Mira", SecureStorage.INSTANCE.loadJson("eblo.account").getString("userName"));
        String code = link.substring("https://eblo.id/".length());
        assertTrue(get("https://eblo.id/media/" + code + "/aurora-notes.txt").startsWith("200 Aurora at 23:40"));

        // Sent, the line shows the post's preview card once it arrives.
        ChatRun.send(run);
        assertTrue(tomasz.await("PRIVMSG #nordlicht :" + link).contains("display-name=Mira;"));
        run.until("the line's preview card, titled by the post", () -> ChatRun.lines(room, "mira", "aurora-notes.txt").stream()
                .anyMatch(line -> line.previews != null && line.previews.size() == 1 && ("e:" + code).equals(((ActionRef) line.previews.get(0)).key())));
        assertEquals("mira", ChatUtils.getSharedInstance().getPost(code).authorLogin);

        // Words typed, then another file: its link joins them. The upload bar's undo deletes its post,
        // the host then answers it as gone, and the link leaves the input: the next line is the words.
        ChatRun.paste(run, "the colours, wow");
        upload(run, "fjord.txt", "Green over the fjord.\n");
        run.until("the second link in the input", () -> ChatRun.input(run).getText().toString().startsWith("the colours, wow https://eblo.id/"));
        String second = ChatRun.input(run).getText().toString().substring("the colours, wow https://eblo.id/".length());
        run.tap(Strings.localize("\u0412\u0435\u0440\u043d\u0443\u0442\u044c"));
        run.waitFor("Upload cancelled, post deleted");
        assertEquals("200 {\"posts\":{}}", get("https://posts.example/api/public/posts?codes=" + second));
        assertFalse(get("https://eblo.id/" + second).startsWith("200"));
        run.until("the link out of the input", () -> ChatRun.input(run).getText().toString().equals("the colours, wow"));
        ChatRun.send(run);
        assertTrue(tomasz.await("PRIVMSG #nordlicht :the colours").endsWith("PRIVMSG #nordlicht :the colours, wow"));

        // Sent, the input is empty: its send key sends nothing again, and the next upload's link stands alone.
        ChatRun.send(run);
        upload(run, "violet.txt", "Violet at the top.\n");
        run.until("the third link in the input", () -> ChatRun.input(run).getText().toString().startsWith("https://eblo.id/"));
        String third = ChatRun.input(run).getText().toString();
        ChatRun.send(run);
        assertTrue(tomasz.await("mira.tmi.twitch.tv PRIVMSG #nordlicht :").endsWith("PRIVMSG #nordlicht :" + third));
        tomasz.close();
    }

    /** The input's upload button opens the sheet; its File option opens the system's file picker, which hands back a file the run made. */
    private static void upload(UserRun run, String name, String text) throws Exception {
        run.tap("upload");
        run.waitFor("Upload to eblo.id");
        run.tap("File");
        assertFalse(run.texts().contains("Upload to eblo.id"));
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = org.robolectric.Shadows.shadowOf(run.controller.get()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        File made = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Files.write(made.toPath(), text.getBytes("UTF-8"));
        org.robolectric.Shadows.shadowOf(run.controller.get()).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(made)));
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
        // A name whose extension alone runs past 80 characters keeps the extension, refused the same way.
        uploader.postStatus(null);
        String ext = "b".repeat(80);
        File longName = new File(dir, "a." + ext);
        Files.write(longName.toPath(), new byte[] {1});
        UploadLinks.queuePicked(new LaunchResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(longName))), null, "nordlicht");
        run.until("the long name's refusal", () -> uploader.getStatusState().getValue() != null);
        assertEquals("eblo.id will not take this file: ." + ext + " — the ." + ext + " format is not supported", uploader.getStatusState().getValue().text);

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
    public void anotherUsersPostAndClipLinksAreDrawnAsTheirPreviews() throws Exception {
        UserRun run = UserRun.start();
        run.tap("Nordlicht");
        ChatRoom room = ChatController.getInstance().getChannel("nordlicht");
        run.until("the room's id", () -> room.getChannelId() != null);
        ChatRun.Chatter tomasz = new ChatRun.Chatter("tomasz", "nordlicht");
        tomasz.say("nordlicht", "look https://clips.twitch.tv/AuroraOverTheFjordNordlicht and https://eblo.id/k7Qm2x");
        // With no setting stored, the line names both by their titles and draws their cards under it.
        SwipeMessageView row = ChatRun.waitForRow(run, "look The aurora shows up mid-drive (clips.twitch.tv) and Fjord at night");
        AttachmentView clip = row.attachmentViews.get(0);
        AttachmentView post = row.attachmentViews.get(1);
        assertTrue(clip.getVisibility() == View.VISIBLE && post.getVisibility() == View.VISIBLE);
        assertEquals("Clip: The aurora shows up mid-drive", clip.getContentDescription().toString());
        assertEquals("Nordlicht", clip.source);
        assertEquals("eblo.id post: Fjord at night", post.getContentDescription().toString());
        assertEquals("From the ferry, just before midnight.", post.text);
        assertTrue(post.meta.startsWith("Tomasz · 412 · "));
        tomasz.close();
        // The cards' pictures land while this test runs, not in the next one's start.
        run.until("the cards' pictures", () -> ImageCache.imageCache.get(clip.previewUrl) != null
                && ImageCache.imageCache.get(post.previewUrl) != null);
        UserRun.pass(500);
    }
}
