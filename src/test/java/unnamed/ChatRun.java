package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.text.Spanned;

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
 * A run's chat steps as the chat screens take them: the room a chat panel opens and shows, its
 * lines as the chat view reads them, the program's sign-in; and another user's chat socket.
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
        run.tap("Sign in");
        run.until("the sign-in code", () -> AccountManager.Companion.getShared().getLoginState().getValue() instanceof LoginPrompt);
        LoginPrompt prompt = (LoginPrompt) AccountManager.Companion.getShared().getLoginState().getValue();
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(prompt.getUrl()).build()).execute()) {
            assertEquals(200, page.code());
        }
        run.waitFor("mira");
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

    /** The pictures a line shows: its badges' and its emotes' images. */
    static List<String> images(ChatMessage message) {
        Spanned text = (Spanned) message.text;
        List<String> out = new ArrayList<>();
        for (PaintHolder badge : text.getSpans(0, text.length(), PaintHolder.class)) {
            out.add(badge.url);
        }
        for (EmoteSpan emote : text.getSpans(0, text.length(), EmoteSpan.class)) {
            out.add(emote.emote.url);
        }
        return out;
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
