package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.SpannedString;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * A run's chat steps as a user takes them on the chat screens: the lines as the feed's rows draw
 * them, a press on a row, the input's paste and send key, the program's sign-in; and another
 * user's chat socket.
 */
final class ChatRun {
    private ChatRun() {
    }

    /** The room a chat screen opens (ChatController.getChannel), shown by a view (its viewer count raised). */
    static ChatRoom open(String login) {
        ChatRoom room = ChatController.getInstance().getChannel(login);
        room.changeViewerCount(room.viewerCount + 1);
        return room;
    }

    /** A room opened as its moderator: USERSTATE said mod=1 and the room's id came with ROOMSTATE. */
    static ChatRoom openModerated(UserRun run, String login) {
        ChatRoom room = open(login);
        run.until("mira a moderator of " + login, () -> room.isModerator() && room.getChannelId() != null);
        return room;
    }

    /** The program's device-code sign-in, confirmed on the activation page as the user's browser does. */
    static void signIn(UserRun run) throws Exception {
        signIn(run, "mira");
    }

    static void signIn(UserRun run, String login) throws Exception {
        run.tap("Sign in");
        run.tapLast("Sign in");
        run.until("the sign-in code", () -> AccountManager.Companion.getShared().getLoginState().getValue() instanceof LoginPrompt);
        LoginPrompt prompt = (LoginPrompt) AccountManager.Companion.getShared().getLoginState().getValue();
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(prompt.getUrl() + "&login=" + login).build()).execute()) {
            assertEquals(200, page.code());
        }
        run.until(login + " signed in", () -> AccountManager.Companion.getShared().getLoginState().getValue() instanceof LoginSuccess);
    }

    /** The app confirmed for the account as its sign-in does (the browser sent back to the local redirect): its socket verified. */
    static void confirmApp(UserRun run, String login) {
        ChatController.getInstance();
        AuthManager manager = AuthManager.instance();
        kotlinx.coroutines.BuildersKt.launch(com.jalnonex.plus.App.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, completion) -> LoginFlowCoroutineKt.loginFlowCoroutine(manager, manager.codeChallenge(), (byte) 1, completion));
        run.until("the confirmation page", () -> manager.urlState.getValue() != null);
        String url = manager.urlState.getValue() + "&login=" + login;
        new Thread(() -> {
            try (Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                page.body().string();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }).start();
        run.until("the socket verified for " + login, () -> service.AppServer.clients.stream().anyMatch(client -> client.verified && login.equals(client.login)));
    }

    /** A suspending call of the program (as a button launches it on the app scope), run to its answer. */
    static Object call(UserRun run, String what, kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) {
        kotlinx.coroutines.Deferred<Object> answer = kotlinx.coroutines.BuildersKt.async(com.jalnonex.plus.App.scope,
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        run.until(what, answer::isCompleted);
        return answer.getCompleted();
    }

    static ChatMessage waitForLine(UserRun run, ChatRoom room, String login, String text) {
        run.until(login + "'s line \"" + text + "\" in " + room.channelName, () -> !lines(room, login, text).isEmpty());
        return lines(room, login, text).get(0);
    }

    static List<ChatMessage> lines(ChatRoom room, String login, String text) {
        List<ChatMessage> out = new ArrayList<>();
        for (ChatMessage message : new ArrayList<>(room.messages)) {
            if (login.equals(message.login) && message.text.toString().contains(text)) {
                out.add(message);
            }
        }
        return out;
    }

    /** The chat lines on the screen: the feed's rows, each as it draws its message. */
    static List<SwipeMessageView> rows(UserRun run) {
        List<SwipeMessageView> out = new ArrayList<>();
        collect(run.controller.get().findViewById(android.R.id.content), SwipeMessageView.class, out);
        return out;
    }

    /** The views of a kind in the window, in their order. */
    static <T extends View> void collect(View view, Class<T> kind, List<T> out) {
        if (kind.isInstance(view)) {
            out.add(kind.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), kind, out);
            }
        }
    }

    /** The text a row draws (its name, badges and emotes as spans), or "" before it is laid out. */
    static Spanned drawn(SwipeMessageView row) {
        TextBlock block = row.label.block;
        return block != null && block.layout.getText() instanceof Spanned ? (Spanned) block.layout.getText() : new SpannedString("");
    }

    /** The first row that draws the text, once the screen shows it. */
    static SwipeMessageView waitForRow(UserRun run, String text) {
        run.until("a chat line with \"" + text + "\"", () -> row(run, text) != null);
        return row(run, text);
    }

    static SwipeMessageView row(UserRun run, String text) {
        for (SwipeMessageView row : rows(run)) {
            if (drawn(row).toString().contains(text)) {
                return row;
            }
        }
        return null;
    }

    /** The pictures a row draws: its badges' and its emotes' images. */
    static List<String> images(SwipeMessageView row) {
        Spanned text = drawn(row);
        List<String> out = new ArrayList<>();
        for (PaintHolder badge : text.getSpans(0, text.length(), PaintHolder.class)) {
            out.add(badge.url);
        }
        for (EmoteSpan emote : text.getSpans(0, text.length(), EmoteSpan.class)) {
            out.add(emote.emote.url);
        }
        return out;
    }

    /** A finger put on the row at (x, y), held for holdMs, then lifted. */
    static void press(SwipeMessageView row, float x, float y, long holdMs) {
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        UserRun.pass(holdMs);
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        UserRun.pass(100);
    }

    /** A tap on the row's first name (its UserSpan), where the row draws it. */
    static void tapName(SwipeMessageView row) {
        TextBlock block = row.label.block;
        android.text.Layout layout = block.layout;
        Spanned text = (Spanned) layout.getText();
        UserSpan name = text.getSpans(0, text.length(), UserSpan.class)[0];
        int line = layout.getLineForOffset(text.getSpanStart(name));
        float x = row.rowLayout.x + (layout.getPrimaryHorizontal(text.getSpanStart(name)) + layout.getPrimaryHorizontal(text.getSpanEnd(name) - 1)) / 2f;
        press(row, x, row.rowLayout.y + block.textTop + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f, 0);
    }

    /** A finger put on the row and drawn right to the swipe's item, then lifted. */
    static void swipe(SwipeMessageView row, int item) {
        long down = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, 10 + 3 * row.touchSlop, y, 0));
        float to = row.snapPositions.get(item) + 4 * Dimens.density();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_MOVE, 10 + to, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, 10 + to, y, 0));
        UserRun.pass(100);
    }

    /** A tap on the row's emote of that name, where its text draws it. */
    static void tapEmote(SwipeMessageView row, String name) {
        Spanned text = drawn(row);
        EmoteSpan emote = java.util.Arrays.stream(text.getSpans(0, text.length(), EmoteSpan.class)).filter(span -> name.equals(span.emote.name)).findFirst().get();
        TextBlock block = row.label.block;
        int start = text.getSpanStart(emote);
        float x = block.layout.getPrimaryHorizontal(start) + ((Number) emote.getDrawSize().first).floatValue() / 2;
        float y = block.textTop + block.layout.getLineBaseline(block.layout.getLineForOffset(start)) - emote.fontSize * 0.36F;
        press(row, row.rowLayout.x + x, row.rowLayout.y + y, 0);
    }

    /** The chat input, its text as typed or pasted, and its send key. */
    static EmoteEditText input(UserRun run) {
        List<EmoteEditText> inputs = new ArrayList<>();
        collect(run.controller.get().findViewById(android.R.id.content), EmoteEditText.class, inputs);
        return inputs.get(0);
    }

    static void paste(UserRun run, String text) {
        EmoteEditText input = input(run);
        input.getContext().getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", text));
        input.onTextContextMenuItem(android.R.id.paste);
        UserRun.pass(100);
    }

    /** A line typed into the chat input and sent by its send key. */
    static void say(UserRun run, String text) {
        paste(run, text);
        send(run);
    }

    static void send(UserRun run) {
        input(run).onEditorAction(EditorInfo.IME_ACTION_SEND);
        UserRun.pass(100);
    }

    /** Another user's chat socket, the test's own: it logs in, joins a room, says lines and keeps what it hears. */
    static final class Chatter extends WebSocketListener {
        final LinkedBlockingQueue<String> heard = new LinkedBlockingQueue<>();
        final WebSocket socket;

        Chatter(String login, String room) throws Exception {
            String token;
            synchronized (service.Data.class) {
                token = service.Auth.issue(service.Services.data.user(login));
            }
            socket = new OkHttpClient().newWebSocket(new Request.Builder().url("wss://irc-ws.chat.twitch.tv:443").build(), this);
            socket.send("CAP REQ :twitch.tv/tags twitch.tv/commands");
            socket.send("PASS oauth:" + token);
            socket.send("NICK " + login);
            socket.send("JOIN #" + room);
            assertNotNull(await("ROOMSTATE #" + room));
        }

        void say(String room, String text) {
            socket.send("PRIVMSG #" + room + " :" + text);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            for (String line : text.split("\r\n")) {
                heard.add(line);
            }
        }

        /** The next line heard that holds the text, the app running meanwhile; fails after 20 s. */
        String await(String text) throws InterruptedException {
            long end = System.currentTimeMillis() + 20_000L;
            while (System.currentTimeMillis() < end) {
                String line = heard.poll(50, TimeUnit.MILLISECONDS);
                if (line != null && line.contains(text)) {
                    return line;
                }
                UserRun.pass(50);
            }
            throw new AssertionError("the other user never heard \"" + text + "\"");
        }

        void close() {
            socket.close(1000, null);
        }
    }
}
