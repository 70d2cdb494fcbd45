package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The report sheet's send for a shadow-chat line: the app server's answer shown, and a wait with no answer not shown as sent. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    @Test
    public void aShadowChatReportShowsTheServersAnswerAndAnUnansweredOneFails() throws Exception {
        UserRun run = UserRun.start();
        ChatRun.signIn(run);
        ChatRun.confirmApp(run, "mira");
        run.until("the app server's verified hello", () -> UserReporter.enabled
                || ((EventTarget) EventTarget.SHARED_LOGGER.getValue()).connectionState.equals(new Hello(true)));
        // A shadow-chat line in the open room, as the app server hands it on (gmsg).
        run.tap("Nordlicht");
        ChatRoom room = ChatController.getInstance().getChannel("nordlicht");
        run.until("the room's id", () -> room.getChannelId() != null);
        synchronized (service.Data.class) {
            for (service.AppServer.Client client : service.AppServer.clients) {
                if ("mira".equals(client.login)) {
                    client.send(new org.json.JSONObject().put("op", "gmsg").put("room", room.getChannelId()).put("id", "0123456789abcdef0123456789abcdef")
                            .put("u", "41002").put("l", "tomasz").put("n", "Tomasz").put("text", "you all are clowns").put("ts", System.currentTimeMillis()));
                }
            }
        }
        // A tap on the line's name opens the card; its Report opens the sheet for that line.
        ChatRun.tapName(ChatRun.waitForRow(run, "you all are clowns"));
        run.tap("Report Tomasz");
        run.waitFor("you all are clowns");
        // The sheet's reason, comment and send: the server's answer replaces the form.
        run.tap("Insults or harassment");
        assertTrue(TreeReader.type(run.root(), "", "kept insulting the streamer"));
        UserRun.pass(200);
        run.tap("Send report");
        run.waitFor("Report sent. We will review it within a day.");
        // The same person again, and oneself: the server's refusals, shown as such.
        assertEquals(true, report(run, "41002", "tomasz").startsWith("You have already reported this person"));
        report(run, "41001", "mira");
        assertEquals(false, ((ValuePair) lastResult).first);

        // The server keeps quiet: after the 12 s wait the sheet says it failed.
        service.AppServer.op("user_report", (client, message) -> { });
        MutableValue result = new MutableValue(null);
        kotlinx.coroutines.BuildersKt.launch(com.jalnonex.plus.App.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> MiscUtils.submitReport("51003", "sofia_speedruns", "51001", "nordlicht", true,
                        "ghost line", "g-2", new MutableValue("spam"), new MutableValue(false), new MutableValue(""), result, c));
        UserRun.pass(13_000L);
        run.until("the unanswered report's result", () -> result.getValue() != null);
        assertEquals(false, ((ValuePair) result.getValue()).first);
    }

    private static Object lastResult;

    /** The sheet's send (SubmitAction → submitReport) of a reason for a shadow-chat line; the text it shows. */
    private static String report(UserRun run, String userId, String login) {
        MutableValue result = new MutableValue(null);
        ChatRun.call(run, "the report", (scope, c) -> MiscUtils.submitReport(userId, login, "51001", "nordlicht", true, "a ghost line",
                "g-1", new MutableValue("abuse"), new MutableValue(false), new MutableValue("  "), result, c));
        lastResult = result.getValue();
        return (String) ((ValuePair) result.getValue()).second;
    }
}
