package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalnonex.plus.App;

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

    @Test
    public void aViewerRedeemsVotesBetsAndSeesTheRaidAndThePin() throws Exception {
        UserRun run = UserRun.start();
        run.signIn("mira");
        // The room's points, as the chat room makes them before its id is known.
        ChannelPointsManager points = new ChannelPointsManager(new UserInfo("nordlicht", "nordlicht", null, ""));
        CoroutineLauncher.launch(App.scope, null, (scope, completion) -> points.startListening((kotlin.coroutines.Continuation) completion), 3);
        run.until("the balance and the pinned message", () -> Integer.valueOf(12500).equals(points.pointsBalanceFlow.getValue())
                && points.pinnedMessageFlow.getValue() != null);
        assertEquals("Tonight: Tromsø to Alta, then north", points.pinnedMessageFlow.getValue().text.toString());
        run.until("PubSub listening to the channel", () -> service.PubSub.sockets.stream().anyMatch(socket -> socket.topics.contains("polls.51001")
                && socket.topics.contains("raid.51001") && socket.topics.contains("pinned-chat-updates-v1.51001")));

        // The rewards sheet: a reward redeemed costs its points; one asking for text needs it.
        await(run, (scope, completion) -> points.loadRewards(completion));
        RewardItemData hydrate = points.getPointsSummary().rewards.get(0);
        assertEquals(Boolean.TRUE, ((s03) await(run, (scope, completion) -> points.redeem(hydrate, null, completion))).m);
        assertEquals(Integer.valueOf(12000), points.pointsBalanceFlow.getValue());
        RewardItemData route = points.getPointsSummary().rewards.get(1);
        assertEquals(Boolean.FALSE, ((s03) await(run, (scope, completion) -> points.redeem(route, null, completion))).m);

        // The broadcaster starts a poll; the viewer's vote comes back in the tallies.
        assertEquals(200, broadcaster("nordlicht", "POST", "polls",
                "{\"broadcaster_id\":\"51001\",\"title\":\"Next stop?\",\"choices\":[{\"title\":\"Alta\"},{\"title\":\"Kirkenes\"}],\"duration\":300}"));
        run.until("the poll", () -> points.getPoll() != null);
        String kirkenes = points.getPoll().options.get(1).id;
        assertEquals(Boolean.TRUE, await(run, (scope, completion) -> points.votePoll(kirkenes, completion)));
        run.until("the vote counted", () -> points.getPoll().options.get(1).votes == 1);
        assertEquals(Boolean.FALSE, await(run, (scope, completion) -> points.votePoll(kirkenes, completion)));

        // A prediction: a bet on an outcome takes the points; more than the balance is refused.
        assertEquals(200, broadcaster("nordlicht", "POST", "predictions",
                "{\"broadcaster_id\":\"51001\",\"title\":\"Aurora tonight?\",\"outcomes\":[{\"title\":\"Yes\"},{\"title\":\"No\"}],\"prediction_window\":120}"));
        run.until("the prediction", () -> points.getPrediction() != null);
        assertEquals(null, await(run, (scope, completion) -> points.placeBet(0, "99999", completion)));
        assertEquals("Yes", await(run, (scope, completion) -> points.placeBet(0, "1000", completion)));
        assertEquals(Integer.valueOf(11000), points.pointsBalanceFlow.getValue());
        run.until("the bet counted", () -> points.getPrediction().outcomes.get(0).totalPoints == 1000);

        // The broadcaster raids another channel; then unpins the message.
        assertEquals(200, broadcaster("nordlicht", "POST", "raids?from_broadcaster_id=51001&to_broadcaster_id=51002", null));
        run.until("the raid", () -> points.raidFlow.getValue() != null);
        assertEquals("pixelpaul", points.raidFlow.getValue().login);
        assertEquals(204, broadcaster("nordlicht", "DELETE", "chat/pins?broadcaster_id=51001&moderator_id=51001&message_id=pin-nordlicht-1", null));
        run.until("the pin gone", () -> points.pinnedMessageFlow.getValue() == null);
        assertTrue(points.getPrediction().outcomes.get(0).totalUsers == 1);
    }
}
