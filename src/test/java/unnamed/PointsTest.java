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
 * the viewer's side by taps on the chat screen's stream panel (its info tab), the broadcaster's
 * through the REST API as the broadcaster's own tools use it.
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

    @Test
    public void aViewerRedeemsVotesBetsAndSeesTheRaidAndThePin() throws Exception {
        UserRun run = UserRun.start();
        ChatRun.signIn(run);
        // The channel's chat, with the stream panel's info tab beside it.
        run.tap("Nordlicht");
        run.until("the balance and the pinned message", () -> run.texts().containsAll(
                java.util.List.of("Channel points", "12500", "Nordlicht", "Tonight: Tromsø to Alta, then north")));
        ChannelPointsManager points = ChatController.getInstance().getChannel("nordlicht").pointsState();
        // The rewards sheet: a reward redeemed costs its points.
        run.tap("Channel points");
        run.tap("Hydrate!");
        run.tap("Spend 500");
        run.until("the balance after the reward", () -> run.texts().contains("12000"));

        // The broadcaster starts a poll; the viewer's vote comes back in the tallies, once.
        assertEquals(200, broadcaster("nordlicht", "POST", "polls",
                "{\"broadcaster_id\":\"51001\",\"title\":\"Next stop?\",\"choices\":[{\"title\":\"Alta\"},{\"title\":\"Kirkenes\"}],\"duration\":300}"));
        run.tap("Kirkenes \u2014 0");
        run.until("the vote counted", () -> run.texts().contains("Kirkenes \u2014 1"));
        String kirkenes = points.getPoll().options.get(1).id;
        assertEquals(Boolean.FALSE, await(run, (scope, completion) -> points.votePoll(kirkenes, completion)));

        // A prediction: the typed points go on an outcome; more than the balance is refused.
        assertEquals(200, broadcaster("nordlicht", "POST", "predictions",
                "{\"broadcaster_id\":\"51001\",\"title\":\"Aurora tonight?\",\"outcomes\":[{\"title\":\"Yes\"},{\"title\":\"No\"}],\"prediction_window\":120}"));
        run.until("the prediction", () -> run.texts().contains("Aurora tonight?"));
        assertTrue(TreeReader.type(run.root(), "", "99999"));
        UserRun.pass(200);
        run.tap("Yes \u2014 0");
        assertEquals(null, points.predictionResultFlow.getValue());
        assertTrue(TreeReader.type(run.root(), "99999", "1000"));
        UserRun.pass(200);
        run.tap("Yes \u2014 0");
        run.until("the bet counted", () -> run.texts().containsAll(java.util.List.of("Yes \u2014 1000", "11000")));
        assertEquals("Yes", points.predictionResultFlow.getValue());

        // The broadcaster raids another channel, then unpins the message.
        assertEquals(200, broadcaster("nordlicht", "POST", "raids?from_broadcaster_id=51001&to_broadcaster_id=51002", null));
        run.until("the raid", () -> run.texts().contains("raided PixelPaul"));
        // PixelPaul raids Nordlicht (a short countdown): the chat shows the raid as IRC tells it.
        service.Points.raidCountdownS = 1;
        assertEquals(200, broadcaster("pixelpaul", "POST", "raids?from_broadcaster_id=51002&to_broadcaster_id=51001", null));
        ChatRun.waitForRow(run, "Raid from PixelPaul \u2014 940 viewers joined!");
        assertEquals(204, broadcaster("nordlicht", "DELETE", "chat/pins?broadcaster_id=51001&moderator_id=51001&message_id=pin-nordlicht-1", null));
        run.until("the pin gone", () -> !run.texts().contains("Tonight: Tromsø to Alta, then north"));

        // The chat left, nobody watches the channel: its topics are let go.
        run.controller.get().onBackPressed();
        run.until("PubSub letting the channel go", () -> service.PubSub.sockets.stream().noneMatch(socket -> socket.topics.contains("polls.51001")));
    }
}
