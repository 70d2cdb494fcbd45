package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A channel's points, polls, predictions, raids and pinned message against the local services:
 * the viewer's side through ChannelPointsManager (GraphQL, PubSub), the broadcaster's through the
 * REST API as the broadcaster's own tools use it.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    /** The broadcaster's REST call, with a token of their own. */
    static int broadcaster(String login, String method, String path, String body) throws Exception {
        String token;
        synchronized (service.Data.class) {
            token = service.Auth.issue(service.Services.data.user(login));
        }
        RequestBody content = body == null && !method.equals("POST") ? null : RequestBody.create(body == null ? "" : body, MediaType.get("application/json"));
        Request request = new Request.Builder().url("https://api.twitch.tv/helix/" + path).header("Authorization", "Bearer " + token)
                .method(method, content).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code();
        }
    }

    /** Runs a suspending call of the program off the main thread and waits for its answer. */
    static Object await(UserRun run, kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object> call) {
        Object[] answer = new Object[1];
        boolean[] done = new boolean[1];
        new Thread(() -> {
            try {
                answer[0] = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            done[0] = true;
        }).start();
        run.until("the answer", () -> done[0]);
        return answer[0];
    }

    /** Waits until the panel shows text, then taps it. */
    static void tap(UserRun run, ComposeHost panel, String text) {
        run.until("\"" + text + "\" on the panel", () -> TreeReader.texts(panel.root).contains(text));
        assertTrue(TreeReader.click(panel.root, text));
        UserRun.pass(100);
    }

    @Test
    public void aViewerRedeemsVotesBetsAndSeesTheRaidAndThePin() throws Exception {
        UserRun run = UserRun.start();
        run.signIn("mira");
        // The room's points (as the chat room makes them before it knows its id), in the stream
        // sheet's info tab.
        ChannelPointsManager points = new ChannelPointsManager(new UserInfo("nordlicht", "nordlicht", null, ""));
        ComposeHost panel = new ComposeHost(run.controller.get());
        panel.setContent((composer, changed) -> {
            PointsPanel.pointsPanel(points, new BlockAction((byte) 19), true, null, (UiComposer) composer, 440, 0);
            return kotlin.Unit.INSTANCE;
        });
        run.until("the balance and the pinned message", () -> TreeReader.texts(panel.root).containsAll(
                java.util.List.of("Channel points", "12500", "Nordlicht", "Tonight: Tromsø to Alta, then north")));
        run.until("PubSub listening to the channel", () -> service.PubSub.sockets.stream().anyMatch(socket -> socket.topics.contains("polls.51001")
                && socket.topics.contains("raid.51001") && socket.topics.contains("pinned-chat-updates-v1.51001")));

        // The rewards sheet: a reward redeemed costs its points.
        tap(run, panel, "Channel points");
        tap(run, panel, "Hydrate!");
        tap(run, panel, "Spend 500");
        run.until("the balance after the reward", () -> TreeReader.texts(panel.root).contains("12000"));

        // The broadcaster starts a poll; the viewer's vote comes back in the tallies, once.
        assertEquals(200, broadcaster("nordlicht", "POST", "polls",
                "{\"broadcaster_id\":\"51001\",\"title\":\"Next stop?\",\"choices\":[{\"title\":\"Alta\"},{\"title\":\"Kirkenes\"}],\"duration\":300}"));
        tap(run, panel, "Kirkenes \u2014 0");
        run.until("the vote counted", () -> TreeReader.texts(panel.root).contains("Kirkenes \u2014 1"));
        String kirkenes = points.getPoll().options.get(1).id;
        assertEquals(Boolean.FALSE, await(run, (scope, completion) -> points.votePoll(kirkenes, completion)));

        // A prediction: the typed points go on an outcome; more than the balance is refused.
        assertEquals(200, broadcaster("nordlicht", "POST", "predictions",
                "{\"broadcaster_id\":\"51001\",\"title\":\"Aurora tonight?\",\"outcomes\":[{\"title\":\"Yes\"},{\"title\":\"No\"}],\"prediction_window\":120}"));
        run.until("the prediction", () -> TreeReader.texts(panel.root).contains("Aurora tonight?"));
        assertTrue(TreeReader.type(panel.root, "", "99999"));
        UserRun.pass(200);
        tap(run, panel, "Yes \u2014 0");
        assertEquals(null, points.predictionResultFlow.getValue());
        assertTrue(TreeReader.type(panel.root, "99999", "1000"));
        UserRun.pass(200);
        tap(run, panel, "Yes \u2014 0");
        run.until("the bet counted", () -> TreeReader.texts(panel.root).containsAll(java.util.List.of("Yes \u2014 1000", "11000")));
        assertEquals("Yes", points.predictionResultFlow.getValue());

        // The broadcaster raids another channel, then unpins the message.
        assertEquals(200, broadcaster("nordlicht", "POST", "raids?from_broadcaster_id=51001&to_broadcaster_id=51002", null));
        run.until("the raid", () -> TreeReader.texts(panel.root).contains("raided PixelPaul"));
        assertEquals(204, broadcaster("nordlicht", "DELETE", "chat/pins?broadcaster_id=51001&moderator_id=51001&message_id=pin-nordlicht-1", null));
        run.until("the pin gone", () -> !TreeReader.texts(panel.root).contains("Tonight: Tromsø to Alta, then north"));

        // The panel gone, nobody watches the channel: its topics are let go.
        panel.setContent((composer, changed) -> kotlin.Unit.INSTANCE);
        run.until("PubSub letting the channel go", () -> service.PubSub.sockets.stream().noneMatch(socket -> socket.topics.contains("polls.51001")));
    }
}
