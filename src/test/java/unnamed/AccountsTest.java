package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.webkit.CookieManager;

import com.jalnonex.plus.App;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Accounts against the local services: two device-code sign-ins, switching and removing; the app
 * server's socket verified for the account that confirmed the app; the site's web token kept and
 * sent with playback.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    /** A device-code sign-in started by start, confirmed in the browser as login. */
    private static void signIn(UserRun run, Runnable start, String login) throws Exception {
        AccountManager accounts = AccountManager.Companion.getShared();
        start.run();
        run.until("the sign-in code", () -> accounts.getLoginState().getValue() instanceof LoginPrompt);
        String url = ((LoginPrompt) accounts.getLoginState().getValue()).getUrl();
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(url + "&login=" + login).build()).execute()) {
            assertEquals(200, page.code());
        }
        run.until(login + " signed in", () -> accounts.getLoginState().getValue() instanceof LoginSuccess);
    }

    /** The channel lines of the main screen's "Live" list. */
    private static List<String> live(UserRun run) {
        List<String> texts = run.texts();
        List<String> lines = new java.util.ArrayList<>();
        for (int i = texts.indexOf("Live") + 1; i > 0 && i < texts.indexOf("Popular"); i++) {
            if (texts.get(i).contains(" \u2014 ")) {
                lines.add(texts.get(i));
            }
        }
        return lines;
    }

    private static void browse(String url) {
        new Thread(() -> {
            try (Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                page.body().string();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }).start();
    }

    @Test
    public void twoAccountsAreAddedSwitchedAndRemoved() throws Exception {
        UserRun run = UserRun.start();
        AccountManager accounts = AccountManager.Companion.getShared();
        signIn(run, () -> run.tap("Sign in"), "mira");
        run.waitFor("mira");
        // The profile panel's "Add account" starts another device-code sign-in.
        signIn(run, accounts::BeginLogin, "tomasz");
        run.waitFor("tomasz");
        run.until("tomasz's live follows", () -> live(run).equals(List.of("KettlebellKate \u2014 Fitness & Health \u2014 410")));

        // The account list switches through ApiRequestTask kind 14.
        CoroutineLauncher.launch(App.scope, null, new ApiRequestTask((byte) 14, "41001"), 3);
        run.waitFor("mira");
        run.until("mira's live follows", () -> live(run).equals(List.of("Nordlicht \u2014 Euro Truck Simulator 2 \u2014 5400",
                "Sofia_Speedruns \u2014 Celeste \u2014 3275", "PixelPaul \u2014 Art \u2014 940")));

        // "Sign out" in the account panel removes the current account; the other one takes over.
        accounts.removeAccount(accounts.findCurrentAccount().getUid());
        run.waitFor("tomasz");
        UserRun restarted = run.restart();
        restarted.waitFor("tomasz");
        restarted.until("tomasz's live follows", () -> live(restarted).equals(List.of("KettlebellKate \u2014 Fitness & Health \u2014 410")));

        // A new process reads the accounts back from the preferences and the keychain.
        AccountManager reread = new AuthManager();
        assertEquals(1, reread.getAccounts().size());
        assertEquals("tomasz", reread.findCurrentAccount().getLogin());
        assertTrue(reread.findCurrentAccount().getToken().length() > 0);
        assertNull(SecureStorage.INSTANCE.loadJson("twitch.41001"));
    }

    @Test
    public void accountRulesHoldAcrossARestart() {
        UserRun.start();
        AccountManager accounts = AccountManager.Companion.getShared();
        long later = System.currentTimeMillis() + 3_600_000L;
        accounts.saveAccount(new Account("41001", "mira", "t1", "r1", later));
        accounts.saveAccount(new Account("41002", "tomasz", "t2", "r2", later));
        accounts.setCurrentAccount("41001");
        Preferences.shared().edit().putString("account.41002.note", "x").putString("account.41001.note", "y").apply();
        String key = AccountKeys.shared.keyFor("41002");

        // A switch that is not kept holds for this run only.
        accounts.switchTo("41002", false);
        assertEquals("41002", accounts.getActiveLogin());
        assertEquals("41001", new AuthManager().getCurrentLogin());
        accounts.switchTo("41002", true);
        assertEquals("41002", new AuthManager().getCurrentLogin());

        // Removing another account leaves the current one; its key and its values go with it.
        accounts.removeAccount("41001");
        assertEquals("41002", accounts.getActiveLogin());
        assertNull(Preferences.shared().getString("account.41001.note", null));
        assertEquals("x", Preferences.shared().getString("account.41002.note", null));
        assertEquals(key, AccountKeys.shared.keyFor("41002"));
        // Removing the current one leaves nobody signed in, now and at the next start.
        accounts.removeAccount("41002");
        assertNull(accounts.getActiveLogin());
        assertNull(new AuthManager().findCurrentAccount());
        assertTrue(new AuthManager().getAccounts().isEmpty());
    }

    @Test
    public void appServerSocketIsVerifiedForTheConfirmingAccount() throws Exception {
        UserRun run = UserRun.start();
        run.waitFor("Popular");
        ChatController.getInstance();
        EventTarget target = (EventTarget) EventTarget.SHARED_LOGGER.getValue();
        run.until("the public session's hello", () -> target.connectionState instanceof Hello);
        assertEquals(new Hello(false), target.connectionState);

        // Hub's users hear the server: a message sent now goes out at once, and the answer (a binary
        // frame here) reaches them.
        List<Object> heard = new java.util.ArrayList<>();
        Hub.get().onMessage.add(message -> {
            heard.add(message.optString("op"));
            return kotlin.Unit.INSTANCE;
        });
        service.AppServer.op("echo", (client, message) -> client.socket.send(okio.ByteString.encodeUtf8("{\"op\":\"echoed\"}")));
        Hub.get().send(new org.json.JSONObject().put("op", "echo"));
        run.until("the echo", () -> heard.contains("echoed"));

        // Confirming the app: the sign-in's local redirect server gets the code as the browser is sent back.
        AuthManager manager = AuthManager.instance();
        BuildersKt.launch(App.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, completion) -> LoginFlowCoroutineKt.loginFlowCoroutine(manager, manager.codeChallenge(), (byte) 1, completion));
        run.until("the confirmation page", () -> manager.urlState.getValue() != null);
        browse(manager.urlState.getValue() + "&login=tomasz");
        run.until("a session", () -> ((AuthManager2) AuthManager2.hostProvider.getValue()).session() != null);
        run.until("the socket verified for tomasz", () -> target.connectionState.equals(new Hello(true))
                && service.AppServer.clients.stream().anyMatch(client -> client.verified && "tomasz".equals(client.login)));
    }

    @Test
    public void siteTokenIsKeptForTheAccountAndSentWithPlayback() throws Exception {
        UserRun run = UserRun.start();
        signIn(run, () -> run.tap("Sign in"), "mira");
        // The site's sign-in page, signed in with the Turbo account, leaves its cookie.
        String token;
        synchronized (service.Data.class) {
            token = service.Auth.issue(service.Services.data.user("tomasz"));
        }
        CookieManager.getInstance().setCookie("https://www.twitch.tv", "auth-token=" + token + "; Domain=.twitch.tv; Path=/; Secure");
        MutableValue loading = new MutableValue(Boolean.FALSE);
        MutableValue message = new MutableValue(null);
        AtomicBoolean closed = new AtomicBoolean();
        ig0 scope = () -> App.scope.getCoroutineContext();
        CapturedCallback pageFinished = new CapturedCallback(() -> null, scope, loading, () -> {
            closed.set(true);
            return null;
        }, message, (byte) 4);
        pageFinished.b("https://www.twitch.tv/login");
        assertTrue(!closed.get());
        pageFinished.b("https://www.twitch.tv/");
        run.until("the sheet closed", closed::get);
        assertEquals(Boolean.FALSE, loading.getValue());
        assertEquals(token, SecureStorage.INSTANCE.loadJson("twitch.web.41001").getString("token"));

        while (service.Services.server.takeRequest(0, TimeUnit.MILLISECONDS) != null) {
            // requests before playback are not looked at
        }
        // Playback opens a stream; whether a playlist comes is the player's part.
        new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, completion) -> StreamPlaylistClient.INSTANCE.getStreamPlaylist("nordlicht", completion));
            } catch (Exception e) {
                // no playlist
            }
        }).start();
        RecordedRequest[] found = new RecordedRequest[1];
        run.until("playback's token request", () -> {
            try {
                for (RecordedRequest request; (request = service.Services.server.takeRequest(0, TimeUnit.MILLISECONDS)) != null; ) {
                    if (request.getBody().clone().readUtf8().contains("streamPlaybackAccessToken")) {
                        found[0] = request;
                    }
                }
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return found[0] != null;
        });
        assertEquals("OAuth " + token, found[0].getHeader("Authorization"));
    }
}
