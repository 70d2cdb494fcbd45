package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalnonex.plus.App;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The plus tier against the local services: what plus unlocks comes from the app server's own word
 * on the account (its data), a purchase is refused while the store answers unpaid, and a plus
 * account's pass takes the 7TV event socket through the mirror.
 */
@RunWith(RobolectricTestRunner.class)
public class PlusTest {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    /** A run signed in as login (device code), with the app confirmed for it and chat's server socket verified. */
    static UserRun signedIn(String login) throws Exception {
        UserRun run = UserRun.start();
        run.signIn(login);
        // The profile's confirmation of the app, then chat starts the app server's socket.
        AuthManager manager = AuthManager.instance();
        manager.urlState.setValue(null);
        BuildersKt.launch(App.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, completion) -> LoginFlowCoroutineKt.loginFlowCoroutine(manager, manager.codeChallenge(), (byte) 1, completion));
        run.until("the confirmation page", () -> manager.urlState.getValue() != null);
        UserRun.browse(manager.urlState.getValue() + "&login=" + login);
        run.until("a session", () -> ((AuthManager2) AuthManager2.hostProvider.getValue()).session() != null);
        ChatController.getInstance();
        run.until("the socket verified for " + login, () -> ((EventTarget) EventTarget.SHARED_LOGGER.getValue()).connectionState.equals(new Hello(true))
                && service.AppServer.clients.stream().anyMatch(client -> client.verified && login.equals(client.login)));
        return run;
    }

    @Test
    public void buyingIsRefusedWhileTheStoreAnswersUnpaid() throws Exception {
        UserRun run = signedIn("tomasz");
        SubscriptionBadgeManager badges = SubscriptionBadgeManager.lazyInstance.getValue();
        PlusSubscriptionManager plus = PlusSubscriptionManager.lazyInstance.getValue();
        run.until("the hello heard", () -> badges.signedIn && badges.getSelfSubscription() != null);
        assertFalse(badges.isEnabled());

        // The "Get PLUS" row's buy button.
        CoroutineLauncher.launch(App.scope, null, RefreshSuspendLambdaKt.refreshSuspendLambda(plus, (byte) 1), 3);
        run.until("the store's answer", () -> plus.getSelfSubscription() instanceof SubscriptionFailure);
        assertEquals(new SubscriptionFailure("Could not reach Google Play."), plus.getSelfSubscription());

        // A purchase handed to the server (as the store would hand one) is checked and refused.
        SubscriptionResult[] answer = new SubscriptionResult[1];
        new Thread(() -> {
            try {
                answer[0] = (SubscriptionResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, completion) -> plus.requestPurchase(new StorePurchase("a-purchase-token"), completion));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }).start();
        run.until("the server's answer", () -> answer[0] != null);
        assertEquals(new SubscriptionFailure("The server has not confirmed the purchase yet (unpaid)."), answer[0]);
        assertFalse(badges.isEnabled());
        assertFalse(badges.getSelfSubscription().getActive());
    }

    @Test
    public void aPlusAccountHasWhatTheServerGivesItAndTheMirrorRoute() throws Exception {
        UserRun run = signedIn("mira");
        SubscriptionBadgeManager badges = SubscriptionBadgeManager.lazyInstance.getValue();
        run.until("plus on, as the server's hello says", badges::isEnabled);
        assertTrue(badges.getSelfSubscription().getActive());
        assertEquals(3, badges.getSelfSubscription().getMonths());

        // The pass came with the plus object; the room's 7TV events then go through the mirror host.
        MirrorController mirror = (MirrorController) MirrorController.instance.getValue();
        run.until("the mirror pass", mirror::canMirror);
        ChatRoomJobsKt.connect(LiveConnection.INSTANCE.getInstance(), "51001", "01GQ3M7A18000C9W5HBFZ0RJ2K", null, true,
                (type, body) -> kotlin.Unit.INSTANCE);
        run.until("the 7TV socket through the mirror, subscribed", () -> service.SevenTv.sockets.stream().anyMatch(socket ->
                socket.host.equals("relay-one.example") && socket.subscriptions.toString().contains("entitlement.*")));
    }

    /**
     * A socket of the app server of the test's own, proven for login, that then sends ops: the
     * lines it hears.
     */
    static java.util.List<org.json.JSONObject> ownSocket(String login, String... ops) throws Exception {
        String token;
        synchronized (service.Data.class) {
            token = service.AppServer.newSession(login).getString("token");
        }
        okhttp3.OkHttpClient http = new okhttp3.OkHttpClient();
        String ticket;
        try (okhttp3.Response answer = http.newCall(new okhttp3.Request.Builder().url("https://ws.primary.example/auth/ticket")
                .post(okhttp3.RequestBody.create("{\"token\":\"" + token + "\"}", okhttp3.MediaType.get("application/json"))).build()).execute()) {
            ticket = new org.json.JSONObject(answer.body().string()).getString("ticket");
        }
        java.util.List<org.json.JSONObject> heard = new java.util.concurrent.CopyOnWriteArrayList<>();
        http.newWebSocket(new okhttp3.Request.Builder().url("wss://ws.primary.example/").build(), new okhttp3.WebSocketListener() {
            @Override
            public void onOpen(okhttp3.WebSocket socket, okhttp3.Response response) {
                socket.send("{\"op\":\"hello\",\"ticket\":\"" + ticket + "\",\"lid\":\"own\"}");
            }

            @Override
            public void onMessage(okhttp3.WebSocket socket, String text) {
                try {
                    org.json.JSONObject message = new org.json.JSONObject(text);
                    heard.add(message);
                    if (message.optString("op").equals("hello")) {
                        socket.send("{\"op\":\"prove\",\"p\":\"" + BackNavigation.sign(message.getString("n"), "own") + "\"}");
                    } else if (message.optString("op").equals("verified")) {
                        for (String op : ops) {
                            socket.send(op);
                        }
                    }
                } catch (org.json.JSONException e) {
                    throw new AssertionError(e);
                }
            }
        });
        return heard;
    }

    @Test
    public void shadowSendGoesToTheAppServersRoom() throws Exception {
        UserRun run = signedIn("mira");
        java.util.List<org.json.JSONObject> tomasz = ownSocket("tomasz", "{\"op\":\"gsub\",\"room\":\"51001\"}");
        // The chat joins the room; its ROOMSTATE (as the chat socket gives it) joins the shadow room.
        ChatRoom room = ChatController.getInstance().getChannel("nordlicht");
        room.applyRoomState(IrcMessageParser.parse("@room-id=51001;slow=0 :tmi.twitch.tv ROOMSTATE #nordlicht"));
        ShadowChatManager shadow = (ShadowChatManager) ShadowChatManager.lazyInstance.getValue();
        run.until("the shadow room's history", () -> shadow.getRoomStates().get("51001") != null
                && ((RoomState) shadow.getRoomStates().get("51001")).ready);

        // "Shadow send" on: a message goes to the app server's room, which hands the ghost line around.
        new ToggleAndRun(shadow, () -> null, (byte) 0).invoke();
        assertTrue(shadow.isShadowSendEnabled());
        assertEquals(null, ChatController.getInstance().sendMessage("evening from the fjord", "nordlicht", null));
        run.until("tomasz's socket hears the ghost line", () -> tomasz.stream().anyMatch(line -> line.optString("op").equals("gmsg")
                && line.optString("text").equals("evening from the fjord") && line.optString("l").equals("mira")));
        run.until("the ghost line in the room", () -> room.messages.stream().anyMatch(line -> line.isGhost
                && line.text.toString().contains("evening from the fjord")));

        // Too soon after it, the server refuses (gerr) and the room says why.
        assertEquals(null, ChatController.getInstance().sendMessage("and again", "nordlicht", null));
        run.until("the refusal in the room", () -> room.messages.stream().anyMatch(line -> line.text.toString().equals("Shadow chat: too often \u2014 wait 1 s.")));
    }
}
