package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The plus tier against the local services, for an account the test's own call made plus: what
 * plus unlocks comes from the app server's own word on the account, its pass takes the 7TV event
 * socket through the mirror, follows the account and is renewed by the mirror's round.
 */
@RunWith(RobolectricTestRunner.class)
public class PlusTest {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    /**
     * A run signed in as login by taps, its first live follow's chat opened (which starts the app
     * server's socket), then the profile's "Confirm Jalnonex+" confirmed in its page as login: the
     * socket verified. The profile stays open. Once a JVM: the confirmation is kept.
     */
    static UserRun signedIn(String login, String channel) throws Exception {
        UserRun run = UserRun.start();
        ChatRun.signIn(run, login);
        run.tap(channel);
        run.waitFor("Watch");
        run.controller.get().onBackPressed();
        run.tapPicture("https://static-cdn.jtvnw.net/jtv_user_pictures/" + login + "-profile_image-70x70.png");
        run.tap("Confirm Jalnonex+");
        run.waitFor("Sign in to account.example");
        UserRun.browse(org.robolectric.Shadows.shadowOf(run.hosted(android.webkit.WebView.class)).getLastLoadedUrl() + "&login=" + login);
        run.until("the socket verified for " + login, () -> ((EventTarget) EventTarget.SHARED_LOGGER.getValue()).connectionState.equals(new Hello(true))
                && service.AppServer.clients.stream().anyMatch(client -> client.verified && login.equals(client.login)));
        return run;
    }

    /** The test's own call that turns plus on for login in this run, as the app server would after a paid purchase. */
    static void grant(String login) throws Exception {
        service.Plus.grant(login, new org.json.JSONObject().put("tier", "m3").put("paint", 7).put("pv", 1).put("color", "#E0115F")
                .put("months", 3).put("until", System.currentTimeMillis() / 1000 + 30 * 24 * 3600).put("source", "google"));
    }

    @Test
    public void aPlusAccountHasWhatTheServerGivesItAndTheMirrorRoute() throws Exception {
        grant("mira");
        UserRun run = signedIn("mira", "Nordlicht");
        SubscriptionBadgeManager badges = SubscriptionBadgeManager.lazyInstance.getValue();
        run.until("plus on, as the server's hello says", badges::isEnabled);
        assertTrue(badges.getSelfSubscription().getActive());
        assertEquals(3, badges.getSelfSubscription().getMonths());
        // The profile offers no purchase; the avatar is the plus badge (plusStatus of the account).
        run.until("the row gone", () -> !run.texts().contains("Get PLUS"));
        run.controller.get().onBackPressed();
        run.until("the plus avatar", () -> TreeReader.dump(run.root()).contains("picture=asset://Badges/subscriber_plus_128.png"));

        // The pass came with the plus object; the room's 7TV events then go through the mirror host.
        MirrorController mirror = (MirrorController) MirrorController.instance.getValue();
        run.until("the mirror pass", mirror::canMirror);
        // The 7TV server asks its sockets to reconnect (op 7): the room's comes back through the mirror.
        for (service.SevenTv.Events socket : service.SevenTv.sockets) {
            socket.send(7, "{}");
        }
        run.until("the room's 7TV events through the mirror", () -> service.SevenTv.sockets.stream().anyMatch(socket ->
                socket.host.equals("relay-one.example") && socket.subscriptions.toString().contains("01GQ3M7A18000C9W5HBFZ0RJ2K")));
        // The mirror's two loops started with it: no background crash report.
        assertEquals(java.util.Collections.emptyList(), CrashReporter.listCrashFiles());

        // The mirror follows the account: tomasz, added from the profile, takes over and mira's pass is
        // dropped, as the app server's socket, restarted for him, says hello again (its hello then
        // brings the app session's plus back).
        java.util.List<String> atHello = new java.util.concurrent.CopyOnWriteArrayList<>();
        Hub.get().onState.add(up -> {
            if (up) {
                atHello.add(mirror.pass == null ? "no pass" : mirror.uid);
            }
            return kotlin.Unit.INSTANCE;
        });
        String plusAvatar = "asset://Badges/subscriber_plus_128.png";
        run.tapPicture(plusAvatar);
        run.tap("Add account");
        run.waitFor("One more account");
        run.tapLast("Add account");
        AccountManager accounts = AccountManager.Companion.getShared();
        run.until("the sign-in code", () -> accounts.getLoginState().getValue() instanceof LoginPrompt);
        UserRun.browse(((LoginPrompt) accounts.getLoginState().getValue()).getUrl() + "&login=tomasz");
        run.until("the socket's hello for tomasz", () -> "41002".equals(accounts.getActiveLogin()) && !atHello.isEmpty());
        assertEquals("no pass", atHello.get(0));

        // Back on mira, the round (every 15 s) renews a pass in its last day, as one kept from before
        // a restart is, through the mirror op.
        run.until("the sheet to close", () -> !run.texts().contains("One more account"));
        run.controller.get().onBackPressed();
        run.tapPicture(plusAvatar);
        run.tap("mira");
        run.until("mira's pass", () -> "41001".equals(accounts.getActiveLogin()) && mirror.canMirror() && "41001".equals(mirror.uid));
        mirror.pass = new MirrorPass("kept", ClientClock.clientTime() + 12 * 3600, false);
        mirror.offset = 0;
        UserRun.pass(15_000);
        run.until("a new pass", () -> !"kept".equals(mirror.pass.token) && mirror.canMirror());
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
}
