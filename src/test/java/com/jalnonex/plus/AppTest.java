/*
 * Robolectric tests of the app's start-up wiring and of its crash reports, network state, auth
 * cookie, main activity, sign-in screen and fold detection. services() starts the shared services
 * once for the class. Each test then works on the application Robolectric created and reads
 * results from static state such as App.instance, NetworkMonitor, the registry and
 * FoldStateHolder. Tests that count crash files expect the crash folder to hold only what they
 * wrote. Screen tests compose into a ComposeHost, read its node tree through TreeReader or drive
 * it through UserRun, and idle the main looper so pending work runs before they look.
 */
package com.jalnonex.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.webkit.CookieManager;
import android.net.NetworkCapabilities;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.AccountManager;
import unnamed.ComposeHost;
import unnamed.CrashHandler;
import unnamed.CrashReporter;
import unnamed.ClosedMarker;
import unnamed.FeatureBounds;
import unnamed.FoldData;
import unnamed.FoldFeature;
import unnamed.FoldState;
import unnamed.FoldStateHolder;
import unnamed.Rect2;
import unnamed.SelectedRectCollector;
import unnamed.WindowLayoutSnapshot;
import unnamed.NetworkMonitor;
import unnamed.LoginError;
import unnamed.LoginPrompt;
import unnamed.MainScreenKt;
import unnamed.NetworkStateCallback;
import unnamed.Strings;
import unnamed.TreeReader;
import unnamed.TwitchCookies;
import unnamed.UserRun;
import unnamed.tc1;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The picture UserRun taps to reach the screen that shows "Check for update" and, when reports
     * wait, the "Send report" row.
     */
    private static final String LOGO = "asset://Images/c7logo.png";

    /**
     * Runs once before any test in the class, so every test finds the services already started.
     */
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    /**
     * The folder the crash reporter writes to and lists; tests also write into it and count it
     * directly.
     */
    private static File crashDir() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "crash");
    }

    /**
     * Reads a whole file as UTF-8 text for the content checks.
     */
    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void startSetsInstanceCrashHandlerAndNetworkCallback() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.instance);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        boolean registered = false;
        // The shadow lists every registered callback; one NetworkStateCallback among them is
        // enough, so other callbacks do not fail the test.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            registered |= callback instanceof NetworkStateCallback;
        }
        assertTrue(registered);
    }

    @Test
    public void uncaughtExceptionIsReportedRedactedAndHandedOn() throws Exception {
        List<Throwable> handedOn = new ArrayList<>();
        // The lambda stands for the handler that was in place before; after reporting, the crash
        // must reach it exactly once and as the same object.
        CrashHandler handler = new CrashHandler((thread, th) -> handedOn.add(th));
        // The report must keep the "token=" key but not the long value after it.
        RuntimeException crash = new RuntimeException("token=abcdefghijklmnopqrstuvwxyz0123456789");
        handler.uncaughtException(Thread.currentThread(), crash);

        assertEquals(1, handedOn.size());
        assertSame(crash, handedOn.get(0));
        // Exactly one file means the folder started empty and this crash wrote one report.
        List files = CrashReporter.listCrashFiles();
        assertEquals(1, files.size());
        String report = read((File) files.get(0));
        assertTrue(report.contains("token=\u2026"));
        assertFalse(report.contains("abcdefghijklmnopqrstuvwxyz0123456789"));
        // The report also names the thread the crash happened on.
        assertTrue(report.contains(Thread.currentThread().getName()));
    }

    @Test
    public void crashReportsKeepTheFiveNewest() throws Exception {
        File dir = crashDir();
        dir.mkdirs();
        // Six older reports, 1.txt to 6.txt, are written first; single bytes suffice, as only
        // names and count are checked.
        for (int i = 1; i <= 6; i++) {
            Files.write(new File(dir, i + ".txt").toPath(), new byte[] {1});
        }
        CrashReporter.writeCrashReport("test", "main", new IllegalStateException("x"));

        // Six old files plus the new report make seven; five remain. In the expected order the new
        // report comes first, then 6.txt down to 3.txt at index 4, so 1.txt and 2.txt are the ones
        // dropped.
        List files = CrashReporter.listCrashFiles();
        assertEquals(5, files.size());
        assertTrue(read((File) files.get(0)).contains("IllegalStateException"));
        assertEquals("6.txt", ((File) files.get(1)).getName());
        assertEquals("3.txt", ((File) files.get(4)).getName());
    }

    @Test
    public void failedCoroutineOnAppScopeIsReportedAndScopeLivesOn() throws Exception {
        // isCancelled is checked right after launch, so the test relies on the body having already
        // run and failed by then.
        Job failed = BuildersKt.launch(App.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    throw new IllegalArgumentException("background");
                });
        assertTrue(failed.isCancelled());
        // The scope's own Job must still be active, so one failed child does not stop later work
        // on App.scope; the failure must still land in a crash report.
        Job appJob = App.scope.getCoroutineContext().get(Job.Key);
        assertTrue(appJob.isActive());
        List files = CrashReporter.listCrashFiles();
        assertEquals(1, files.size());
        assertTrue(read((File) files.get(0)).contains("IllegalArgumentException: background"));
    }

    @Test
    public void crashOnABackgroundThreadIsOfferedAtTheNextStartSentAsAReportAndDeleted() throws Exception {
        // Before any crash the screen shows no "Send report" row.
        UserRun run = UserRun.start();
        run.tapPicture(LOGO);
        run.waitFor("Check for update");
        assertFalse(run.texts().contains("Send report"));
        // An uncaught exception on a separate, named thread goes through the default handler
        // installed at start-up.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("worker failed");
        }, "worker");
        worker.start();
        // join returns once the thread has died, after its uncaught exception was handled, so the
        // report exists before the restart.
        worker.join();

        // On a device the crash ends the process; the next start counts the reports that wait, and
        // the profile, still open, offers them.
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        // The restarted run now shows the waiting report as a "Send report" row.
        UserRun next = run.restart();
        next.tap("Send report");
        // Tapping it starts a chooser that wraps a SEND intent; the shadow records the started
        // activity instead of launching it.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The mail has a single recipient, the app's report address.
        assertEquals(Arrays.asList("reports@app.example"), Arrays.asList(send.getStringArrayExtra(Intent.EXTRA_EMAIL)));
        // The attachment is a content URI under the app's own authority, pointing into its cache;
        // reading it back through the content resolver shows the copy holds the worker's
        // exception.
        Uri report = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.jalnonex.plus.files/cache/Jalnonex-Plus-report.txt", report.toString());
        String shared = new String(RuntimeEnvironment.getApplication().getContentResolver().openInputStream(report).readAllBytes(),
                StandardCharsets.UTF_8);
        assertTrue(shared, shared.contains("IllegalStateException: worker failed"));

        // Delete empties the crash folder at once, but the row goes only after recomposition, so
        // the test waits for it with until.
        next.tap("Delete");
        assertEquals(0, crashDir().list().length);
        next.until("the report row to go", () -> !next.texts().contains("Send report"));
    }

    @Test
    public void networkCallbackTracksAvailabilityBlockingAndMetering() {
        // The calls pass null networks, so the callback has to work without a Network object.
        NetworkStateCallback callback = new NetworkStateCallback();
        // availableCount is static and may already be nonzero from start-up, so the check is
        // relative: one onAvailable adds exactly one.
        int before = NetworkMonitor.availableCount;
        callback.onAvailable(null);
        assertEquals(before + 1, NetworkMonitor.availableCount);
        assertEquals(Boolean.TRUE, NetworkMonitor.status.getValue());
        // Being blocked makes status false even though onAvailable came first.
        callback.onBlockedStatusChanged(null, true);
        assertEquals(Boolean.FALSE, NetworkMonitor.status.getValue());
        callback.onBlockedStatusChanged(null, false);
        // Unblocking is not asserted; after onLost status must be false.
        callback.onLost(null);
        assertEquals(Boolean.FALSE, NetworkMonitor.status.getValue());

        // Metering is read from the capabilities: Wi-Fi with NOT_METERED gives false, cellular
        // without that capability gives true.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        callback.onCapabilitiesChanged(null, wifi);
        assertEquals(Boolean.FALSE, NetworkMonitor.isMetered.getValue());
        NetworkCapabilities cellular = ShadowNetworkCapabilities.newInstance();
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        callback.onCapabilitiesChanged(null, cellular);
        assertEquals(Boolean.TRUE, NetworkMonitor.isMetered.getValue());
    }
    @Test
    public void authTokenCookieIsWrittenReadAmongOthersAndCleared() {
        // The auth token is stored as a cookie of the site next to others; setting it must leave
        // the unique_id cookie set before in place.
        CookieManager cookies = CookieManager.getInstance();
        cookies.setCookie("https://www.twitch.tv", "unique_id=abc");
        TwitchCookies.setAuthToken("tok1");
        assertEquals("tok1", TwitchCookies.getAuthToken());
        assertTrue(cookies.getCookie("https://www.twitch.tv").contains("unique_id"));

        // Passing null clears the token. The other cookie may then be gone or lack its old value,
        // and the test accepts either.
        TwitchCookies.setAuthToken(null);
        assertEquals(null, TwitchCookies.getAuthToken());
        String left = cookies.getCookie("https://www.twitch.tv");
        assertTrue(left == null || !left.contains("unique_id=abc"));
    }

    @Test
    public void mainActivityComposesTheMainScreenIntoItsContent() {
        // setup drives the activity through create, start and resume; idling the main looper lets
        // pending composition work run before the tree is read.
        MainActivity activity = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The content view's first child is the ComposeHost the activity set, and its root holds
        // the composed node tree.
        ComposeHost host = (ComposeHost) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // MainActivity loads the English translation, so the browse section reads in English.
        assertTrue(TreeReader.dump(host.root), TreeReader.texts(host.root).stream().anyMatch(text -> text.startsWith("Popular")));
    }

    @Test
    public void mainActivityKeepsTheOpenChatAndPageAndOpensLinkedChannels() {
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        // The shared registry is where the activity keeps the selected chat and page.
        unnamed.Registry registry = unnamed.DrawableUtils.getDefaultRegistry();
        // A VIEW intent with a channel link, delivered as a new intent, selects that channel's
        // chat lower-cased: "SomeChannel" becomes "somechannel".
        controller.newIntent(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("https://www.twitch.tv/SomeChannel")));
        assertEquals("somechannel", registry.getChatId());
        // The page is chosen before saving, so the bundle holds both chat and page.
        registry.selectPage("settings");
        android.os.Bundle saved = new android.os.Bundle();
        controller.saveInstanceState(saved);
        // A picture-in-picture round trip and a full teardown follow the save; the asserts below
        // check the saved values still come back.
        controller.get().onPictureInPictureModeChanged(true, new android.content.res.Configuration());
        controller.get().onPictureInPictureModeChanged(false, new android.content.res.Configuration());
        controller.userLeaving().pause().stop().destroy();

        // A new process restores what the last one saved.
        registry.selectChat("other", true);
        // Chat and page are overwritten and initialized is reset, so the asserts below pass only
        // if setup(saved) restores both from the bundle.
        registry.selectPage(null);
        MainActivity.initialized = false;
        org.robolectric.Robolectric.buildActivity(MainActivity.class).setup(saved);
        assertEquals("somechannel", registry.getChatId());
        assertEquals("settings", registry.currentPage.getValue());
    }

    @Test
    public void mainScreenWithoutAccountOffersSignInAndShowsTheCodeOnceItRuns() {
        // The shared account manager's login state is set to an error before composing, so the
        // dialog has a message to show.
        AccountManager accounts = AccountManager.Companion.getShared();
        accounts.getLoginState().setValue(new LoginError("Code expired"));
        ComposeHost host = new ComposeHost(RuntimeEnvironment.getApplication());
        // Screen and overlay are composed into one host, so a single tree holds both.
        host.setContent((composer, changed) -> {
            MainScreenKt.MainScreen(0, (tc1) composer);
            MainScreenKt.MainScreenOverlay(0, (tc1) composer);
            return Unit.INSTANCE;
        });
        // The label to click is looked up through Strings.localize rather than written out.
        String signIn = Strings.localize("\u0412\u043e\u0439\u0442\u0438");
        // The sign-in hint's button opens the sign-in dialog, which tells what went wrong.
        assertTrue(TreeReader.click(host.root, signIn));
        // Idling the main looper lets the click's recomposition run before the tree is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = TreeReader.texts(host.root);
        assertTrue(texts.contains("Code expired"));
        // The sign-in button must still be clickable while the error shows.
        assertTrue(TreeReader.findClickable(host.root, signIn) != null);

        // A LoginPrompt carries a code and a link; once the state changes, the error must give way
        // to both.
        accounts.getLoginState().setValue(new LoginPrompt("ABCD-1234", "https://example.test/activate"));
        // sendApplyNotifications announces the write to the global snapshot so the composition is
        // invalidated, and idling the looper then runs the recomposition.
        Snapshot.Companion.sendApplyNotifications();
        shadowOf(Looper.getMainLooper()).idle();
        texts = TreeReader.texts(host.root);
        assertTrue(texts.contains("ABCD-1234"));
        assertTrue(texts.contains("https://example.test/activate"));
        assertFalse(texts.contains("Code expired"));
    }
    @Test
    public void foldIsTheHalfOpenedFoldOrAHingeScaledToDensity() {
        // The collector is built with density 2.0, so pixel bounds are halved: the fold at x 840
        // to 860 and y 0 to 2000 becomes 420 to 430 by 0 to 1000.
        SelectedRectCollector collector = new SelectedRectCollector(2.0f);
        FoldFeature flat = new FoldFeature(new FeatureBounds(0, 1000, 2000, 1010), ClosedMarker.FOLD, FoldState.FLAT);
        FoldFeature halfOpened = new FoldFeature(new FeatureBounds(840, 0, 860, 2000), ClosedMarker.FOLD, FoldState.HALF_OPENED);
        // Among a non-feature entry, a flat fold and a half-opened fold, only the half-opened fold
        // is taken, and it comes out vertical.
        collector.emit(new WindowLayoutSnapshot(Arrays.asList("other", flat, halfOpened)), null);
        assertEquals(new FoldData(new Rect2(420f, 0f, 430f, 1000f), true), FoldStateHolder.currentFold.getValue());

        // A flat fold alone yields no fold, so the holder goes back to null.
        collector.emit(new WindowLayoutSnapshot(Arrays.asList(flat)), null);
        assertEquals(null, FoldStateHolder.currentFold.getValue());
        // A hinge is taken even while flat; at 2000 px wide and 20 tall it comes out not vertical.
        FoldFeature hinge = new FoldFeature(new FeatureBounds(0, 1000, 2000, 1020), ClosedMarker.HINGE, FoldState.FLAT);
        collector.emit(new WindowLayoutSnapshot(Arrays.asList(hinge)), null);
        assertFalse(((FoldData) FoldStateHolder.currentFold.getValue()).vertical);
    }
}
