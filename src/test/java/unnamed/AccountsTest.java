package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.CookieManager;
import android.webkit.WebView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Accounts against the local services, from the main screen and the profile: two device-code
 * sign-ins, switching and signing out; the app server's socket verified for the account that
 * confirmed the app; the site's web token kept and sent with playback.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    private static final String MIRA = "https://static-cdn.jtvnw.net/jtv_user_pictures/mira-profile_image-70x70.png";
    private static final String TOMASZ = "https://static-cdn.jtvnw.net/jtv_user_pictures/tomasz-profile_image-70x70.png";

    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    /** The user's browser opens the page, signed in on the site as login. */
    private static void browse(String url, String login) throws Exception {
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(url + "&login=" + login).build()).execute()) {
            assertEquals(200, page.code());
        }
    }

    /** The device-code sign-in the run started, confirmed in the browser as login. */
    private static void confirm(UserRun run, String login) throws Exception {
        AccountManager accounts = AccountManager.Companion.getShared();
        run.until("the sign-in code", () -> accounts.getLoginState().getValue() instanceof LoginPrompt);
        LoginPrompt prompt = (LoginPrompt) accounts.getLoginState().getValue();
        run.waitFor(prompt.getCode());
        browse(prompt.getUrl(), login);
    }

    /** The main screen's "Sign in" opens the sign-in dialog, whose own button starts it. */
    private static void signIn(UserRun run, String login) throws Exception {
        run.tap("Sign in");
        run.tapLast("Sign in");
        confirm(run, login);
    }

    /** The channels of the main screen's "Live" list, as its header counts them. */
    private static boolean live(UserRun run, String... names) {
        List<String> texts = run.texts();
        if (!texts.contains("Live \u00b7 " + names.length)) {
            return false;
        }
        for (String name : names) {
            if (!texts.contains(name)) {
                return false;
            }
        }
        return true;
    }

    /** The main screen shows the account's avatar and its live follows. */
    private static void home(UserRun run, String avatar, String... live) {
        run.until("the main screen of " + avatar, () -> live(run, live) && TreeReader.dump(run.root()).contains("picture=" + avatar));
    }

    /** The back key: the page over the main screen closes. */
    private static void back(UserRun run) {
        run.controller.get().onBackPressed();
        UserRun.pass(100);
    }

    @Test
    public void twoAccountsAreAddedSwitchedAndRemoved() throws Exception {
        UserRun run = UserRun.start();
        signIn(run, "mira");
        home(run, MIRA, "Nordlicht", "Sofia_Speedruns", "PixelPaul");

        // The profile's "Add account" opens the sheet for one more account; its button signs in another.
        run.tapPicture(MIRA);
        run.tap("Add account");
        run.waitFor("One more account");
        run.tapLast("Add account");
        confirm(run, "tomasz");
        run.until("the sheet to close", () -> !run.texts().contains("One more account"));
        back(run);
        home(run, TOMASZ, "KettlebellKate");

        // The profile lists both accounts; a tap on the other one switches to it.
        run.tapPicture(TOMASZ);
        run.tap("mira");
        run.until("the switch", () -> "41001".equals(AccountManager.Companion.getShared().getActiveLogin()));
        back(run);
        home(run, MIRA, "Nordlicht", "Sofia_Speedruns", "PixelPaul");

        // "Sign out" on the current account (the first panel) removes it; the other one takes over.
        run.tapPicture(MIRA);
        run.tap("Sign out");
        run.until("mira gone", () -> !run.texts().contains("mira"));
        back(run);
        home(run, TOMASZ, "KettlebellKate");
        UserRun restarted = run.restart();
        home(restarted, TOMASZ, "KettlebellKate");

        // A new process reads the accounts back from the preferences and the keychain.
        AccountManager reread = new AuthManager();
        assertEquals(1, reread.getAccounts().size());
        assertEquals("tomasz", reread.findCurrentAccount().getLogin());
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
        signIn(run, "mira");
        home(run, MIRA, "Nordlicht", "Sofia_Speedruns", "PixelPaul");
        // A chat opened starts the chat and, with it, the app server's socket, on a public session.
        run.tap("Nordlicht");
        run.waitFor("Watch");
        EventTarget target = (EventTarget) EventTarget.SHARED_LOGGER.getValue();
        run.until("the public session's hello", () -> new Hello(false).equals(target.connectionState));
        back(run);

        // "Confirm Jalnonex+" in the profile: the account.example sign-in's page, in its sheet.
        run.tapPicture(MIRA);
        run.tap("Confirm Jalnonex+");
        run.waitFor("Sign in to account.example");
        String page = shadowOf(run.hosted(WebView.class)).getLastLoadedUrl();
        assertTrue(page, page.startsWith("https://auth.example/extension/authorize?"));
        // The page, signed in as tomasz, sends the browser back to the app's local server, which
        // answers while the app runs.
        new Thread(() -> {
            try {
                browse(page, "tomasz");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }).start();
        run.until("the sheet to close", () -> !run.texts().contains("Sign in to account.example"));
        run.until("the socket verified for tomasz", () -> target.connectionState.equals(new Hello(true))
                && service.AppServer.clients.stream().anyMatch(client -> client.verified && "tomasz".equals(client.login)));
        assertFalse(run.texts().contains("Confirm Jalnonex+"));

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
    }

    @Test
    public void siteTokenIsKeptForTheAccountAndSentWithPlayback() throws Exception {
        UserRun run = UserRun.start();
        signIn(run, "mira");
        home(run, MIRA, "Nordlicht", "Sofia_Speedruns", "PixelPaul");

        // The profile's "Turbo and subscriptions" sheet opens the site's sign-in page.
        run.tapPicture(MIRA);
        run.tap("Turbo and subscriptions");
        String siteSignIn = "Sign in on the Twitch site";
        run.tap(siteSignIn);
        WebView view = run.hosted(WebView.class);
        assertEquals("https://www.twitch.tv/login", shadowOf(view).getLastLoadedUrl());
        // A page that finishes with no site account signed in says so and leaves the page open.
        shadowOf(view).getWebViewClient().onPageFinished(view, "https://www.twitch.tv/");
        run.waitFor("Could not complete the sign-in");
        // Signed in there with the Turbo account, the site sets its cookie and goes to its home page.
        String token;
        synchronized (service.Data.class) {
            token = service.Auth.issue(service.Services.data.user("tomasz"));
        }
        CookieManager.getInstance().setCookie("https://www.twitch.tv", "auth-token=" + token + "; Domain=.twitch.tv; Path=/; Secure");
        shadowOf(view).getWebViewClient().onPageFinished(view, "https://www.twitch.tv/");
        // The sheet closes; the profile shows the site's account.
        run.until("the sheet to close", () -> !run.texts().contains(siteSignIn) && run.texts().contains("tomasz"));
        assertEquals(token, SecureStorage.INSTANCE.loadJson("twitch.web.41001").getString("token"));

        while (service.Services.server.takeRequest(0, TimeUnit.MILLISECONDS) != null) {
            // requests before playback are not looked at
        }
        // Watching a stream: its playback token request carries the site's token.
        back(run);
        run.tap("Nordlicht");
        run.tap("Watch");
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
