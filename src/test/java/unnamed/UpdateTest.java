/*
 * Exercises the app's self-update path under Robolectric. It checks parsing and validating a
 * mirror's manifest into UpdateInfo, hashing and verifying a downloaded APK, and resuming a
 * partial download with a Range request. It also checks committing the verified bytes to a
 * PackageInstaller session and turning the installer's status answers into UpdateInstaller states.
 * Releases are published to the local services through service.Updates, and deviceReads sets what
 * the package manager reports for the downloaded copy. The DeviceSession shadow keeps the written
 * bytes and holds the status receiver until a test answers. Because UpdateInstaller keeps its
 * state in statics, noUpdateYet resets it before each test.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Looper;

import com.jalnonex.plus.update.InstallReceiver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPackageInstaller;
import org.robolectric.shadows.ShadowSigningInfo;

import service.Updates;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = UpdateTest.DeviceSession.class)
public class UpdateTest {
    /**
     * The base URL handed to parseUpdate, which must come back as primaryUrl.
     */
    private static final String MIRROR = "https://mirror-two.example/jalnonex/";
    /**
     * The uppercase hex SHA-256 that the digest test expects for the three bytes of "abc";
     * parseUpdate stores it lowercased.
     */
    private static final String SHA = "BA7816BF8F01CFEA414140DE5DAE2223B00361A396177A9CB410FF61F20015AD";

    /**
     * A manifest that passes every check: size 3 matches the "abc" digest, and the apk path
     * carries a directory that parseUpdate drops. The en notes are empty, and the description read
     * back is the ru text.
     */
    private static JSONObject manifest() throws Exception {
        return new JSONObject().put("versionCode", 21).put("sha256", SHA).put("apk", "android/plus-21.apk")
                .put("size", 3).put("notes", new JSONObject().put("en", "").put("ru", "notes"));
    }

    @Test
    public void manifestIsAcceptedOnlyWithAVersionADigestAPlainApkNameAndASize() throws Exception {
        // With no versionName given, the version name falls back to the code as text (21 gives
        // "21") and minSdk to 26.
        UpdateInfo info = UpdateInstaller.parseUpdate(MIRROR, manifest());
        assertEquals(21L, info.version.code);
        assertEquals("21", info.version.version);
        assertEquals("notes", info.version.description);
        assertEquals("plus-21.apk", info.path);
        assertEquals(SHA.toLowerCase(), info.sha256);
        assertEquals(26, info.minSdk);
        assertEquals(MIRROR, info.primaryUrl);

        // Each call breaks one field of the valid manifest: a zero code, a short digest, a path
        // climbing out with "..", an absolute URL to another host, and a zero size. Each makes
        // parseUpdate return null.
        assertNull(UpdateInstaller.parseUpdate(MIRROR, manifest().put("versionCode", 0)));
        assertNull(UpdateInstaller.parseUpdate(MIRROR, manifest().put("sha256", "abc")));
        assertNull(UpdateInstaller.parseUpdate(MIRROR, manifest().put("apk", "../plus.apk")));
        assertNull(UpdateInstaller.parseUpdate(MIRROR, manifest().put("apk", "https://elsewhere/plus.apk")));
        assertNull(UpdateInstaller.parseUpdate(MIRROR, manifest().put("size", 0)));
    }

    @Test
    public void sha256HexGivesTheDigestThatTheManifestNames() throws Exception {
        // A temporary file holding exactly "abc", so its digest must equal SHA.
        File file = File.createTempFile("update", ".apk");
        Files.write(file.toPath(), "abc".getBytes(StandardCharsets.UTF_8));
        assertEquals(SHA.toLowerCase(), UpdateInstaller.sha256Hex(file));
        file.delete();
    }

    /**
     * Builds the installer's status broadcast by hand, with the literal keys of
     * PackageInstaller.EXTRA_STATUS and Intent.EXTRA_INTENT, and delivers it to InstallReceiver.
     * Idling the main looper lets posted state changes land before the asserts.
     */
    private static void answer(int status, Intent confirm) {
        Intent intent = new Intent().putExtra("android.content.pm.extra.STATUS", status);
        if (confirm != null) {
            intent.putExtra("android.intent.extra.INTENT", confirm);
        }
        new InstallReceiver().onReceive(RuntimeEnvironment.getApplication(), intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void installerAnswersMoveTheInstallState() {
        // Pending user action: the confirmation screen is kept and shown, and the state waits.
        answer(-1, new Intent("android.content.pm.action.CONFIRM_INSTALL"));
        // Status -1 is PackageInstaller.STATUS_PENDING_USER_ACTION, and the state stays ready
        // while the user decides.
        assertSame(UpdateReadyState.INSTANCE, UpdateInstaller.getState());
        // The kept intent carries FLAG_ACTIVITY_NEW_TASK, which starting an activity from a
        // receiver's context requires.
        assertTrue((UpdateInstaller.installIntent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Status 1 is STATUS_FAILURE: the state fails and the kept confirmation intent is dropped.
        answer(1, null);
        assertTrue(UpdateInstaller.getState() instanceof UpdateFailedState);
        assertNull(UpdateInstaller.installIntent);

        // Status 0 is STATUS_SUCCESS and returns the state to IDLE; the three answers run in
        // sequence on the same static state.
        answer(0, null);
        assertSame(UpdateState.IDLE, UpdateInstaller.getState());
    }

    /**
     * The installer as on a device: a committed session waits for the user's answer, which the test
     * gives (Robolectric's own answers at once, without a status); the APK written to it is kept.
     */
    @Implements(PackageInstaller.Session.class)
    public static class DeviceSession extends ShadowPackageInstaller.ShadowSession {
        /**
         * Replaced by each openWrite, so it holds the bytes of the last session opened.
         */
        static ByteArrayOutputStream written;
        /**
         * Set only by commit and cleared in noUpdateYet; tests poll it to learn that a commit
         * happened.
         */
        static IntentSender statusReceiver;

        @Implementation
        protected OutputStream openWrite(String name, long offset, long length) {
            return written = new ByteArrayOutputStream();
        }

        @Implementation
        protected void commit(IntentSender receiver) {
            // Keeps the receiver instead of answering, so each test decides which status comes
            // back and when.
            statusReceiver = receiver;
        }
    }

    /**
     * The installed app's signer, set in noUpdateYet and given to published copies; a copy signed
     * by any other key must be refused.
     */
    private static final Signature RELEASE_KEY = new Signature(new byte[] {0x30, 0x03, 0x02, 0x01, 0x15});

    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    /** The installer's state is the process's: each run starts as a new process, with no release out. */
    @Before
    public void noUpdateYet() {
        // No release is on the mirrors until a test publishes one.
        Updates.withdraw();
        UpdateInstaller.updateState.setValue(null);
        UpdateInstaller.installProgress.setValue(null);
        UpdateInstaller.setState(UpdateState.IDLE);
        UpdateInstaller.pendingUpdate = null;
        UpdateInstaller.lastCheckTime = 0L;
        UpdateInstaller.retryCount = 0;
        DeviceSession.statusReceiver = null;
        // Signs the installed package with RELEASE_KEY, the key the verifier compares each
        // downloaded copy's signer against.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).signingInfo = signedBy(RELEASE_KEY);
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * SigningInfo's signatures are set through its Robolectric shadow.
     */
    private static SigningInfo signedBy(Signature key) {
        SigningInfo info = new SigningInfo();
        ((ShadowSigningInfo) Shadow.extract(info)).setSignatures(new Signature[] {key});
        return info;
    }

    /** The downloaded copy of a version: cacheDir/update/<versionName>.apk. */
    private static File download(String versionName) {
        return new File(new File(app().getCacheDir(), "update"), versionName + ".apk");
    }

    /**
     * What a device reads from the downloaded copy of a version (Robolectric reads no signer from an
     * archive): its package, version code and signer.
     */
    private static void deviceReads(String versionName, String packageName, long versionCode, Signature signer) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.setLongVersionCode(versionCode);
        info.signingInfo = signer == null ? null : signedBy(signer);
        // Ties the info to the copy's path, so later archive reads of that file return it; a null
        // signer leaves signingInfo null.
        shadowOf(app().getPackageManager()).setPackageArchiveInfo(download(versionName).getPath(), info);
    }

    /** Writes a release's APK and publishes it on the mirrors, signed with the installed app's key. */
    private static File publish(long versionCode, String versionName) throws Exception {
        // The file is named plus-<code>.apk, the name the resume test looks for in request paths.
        // "release 1.0.19 " is 15 characters, so 5000 repeats give 75000 bytes, well beyond the
        // 30000-byte partial file.
        File apk = new File(Files.createTempDirectory("release").toFile(), "plus-" + versionCode + ".apk");
        Files.write(apk.toPath(), ("release " + versionName + " ").repeat(5000).getBytes(StandardCharsets.UTF_8));
        Updates.publish(apk, versionCode, versionName, new JSONObject().put("en", "Chat loads faster").put("ru", "Чат грузится быстрее"));
        // The copy then reads as this package, at the published code, signed by the installed key,
        // so verification passes.
        deviceReads(versionName, app().getPackageName(), versionCode, RELEASE_KEY);
        return apk;
    }

    /** The profile (the avatar of the main screen with nobody signed in). */
    private static void profile(UserRun run) {
        run.tapPicture("asset://Images/c7logo.png");
    }

    /** The profile's "Check for update", until the check is done. */
    private static void checkForUpdate(UserRun run) {
        run.tap("Check for update");
        // installProgress holds "checking" while a check runs, and any other value, null included,
        // ends the wait.
        run.until("the update check", () -> !"checking".equals(UpdateInstaller.installProgress.getValue()));
    }

    @Test
    public void checkInTheProfileShowsTheServedReleaseWhoseButtonDownloadsVerifiesAndInstallsIt() throws Exception {
        UserRun run = UserRun.start();
        File apk = publish(21, "1.0.19");
        byte[] release = Files.readAllBytes(apk.toPath());
        // The mirrors serve a copy whose hash differs from the manifest's first.
        byte[] changed = release.clone();
        // Flipping the lowest bit of the first byte changes the digest but keeps the size, so only
        // the hash check can fail.
        changed[0] ^= 1;
        Files.write(apk.toPath(), changed);
        profile(run);
        assertFalse(run.texts().contains("Update"));
        checkForUpdate(run);
        run.waitFor("Chat loads faster");
        List<String> texts = run.texts();
        // The version line is listed above the notes, and the en notes are the ones shown.
        assertTrue(texts.indexOf("Version 1.0.19 is available") < texts.indexOf("Chat loads faster"));
        run.tap("Update");
        run.waitFor("Could not download the update");
        run.waitFor("Retry");
        // The failed download committed no session and left no file, not even a partial one, in
        // the update directory.
        assertNull(DeviceSession.statusReceiver);
        assertEquals(0, download("1.0.19").getParentFile().list().length);

        // Served as published, the retry downloads, verifies and commits it.
        Files.write(apk.toPath(), release);
        run.tap("Retry");
        run.until("the install's commit", () -> DeviceSession.statusReceiver != null);
        // The session must have received exactly the published bytes.
        assertArrayEquals(release, DeviceSession.written.toByteArray());
        run.waitFor("Confirm the installation in the Android window");
        run.waitFor("Install");

        // Android answers that the user must confirm: InstallReceiver opens its confirmation.
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        // Sending through the captured receiver delivers the status broadcast to InstallReceiver,
        // as the installer does after a commit.
        DeviceSession.statusReceiver.sendIntent(app(), 0, new Intent().putExtra(PackageInstaller.EXTRA_STATUS,
                PackageInstaller.STATUS_PENDING_USER_ACTION).putExtra(Intent.EXTRA_INTENT, confirm), null, null);
        UserRun.pass(100);
        // The activity started next must be the confirmation intent itself.
        assertEquals(confirm.getAction(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void downloadResumesWhatAnInterruptedOneLeft() throws Exception {
        UserRun run = UserRun.start();
        byte[] whole = Files.readAllBytes(publish(21, "1.0.19").toPath());
        profile(run);
        checkForUpdate(run);
        File part = new File(download("1.0.19").getPath() + ".part");
        part.getParentFile().mkdirs();
        // A .part file beside the download path, holding the first 30000 of the 75000 bytes, is
        // what an interrupted download leaves.
        Files.write(part.toPath(), Arrays.copyOf(whole, 30000));
        // Drains the server's queue with a zero wait, so the requests read later belong to this
        // download.
        while (service.Services.server.takeRequest(0, TimeUnit.SECONDS) != null) {
            // Earlier requests are not this download's.
        }
        run.tap("Update");
        run.until("the install's commit", () -> DeviceSession.statusReceiver != null);

        // Even though only the tail was fetched, the committed bytes equal the whole file.
        assertArrayEquals(whole, DeviceSession.written.toByteArray());
        RecordedRequest request;
        do {
            request = service.Services.server.takeRequest(0, TimeUnit.SECONDS);
        } while (!request.getPath().endsWith("/jalnonex/plus-21.apk"));
        // The resumed request asks only for the bytes from offset 30000 on, the remaining 45000.
        assertEquals("bytes=30000-", request.getHeader("Range"));
    }

    @Test
    public void verificationRefusesAnApkThatFailsAnyCheck() throws Exception {
        UserRun.start();
        File apk = publish(21, "1.0.19");
        File copy = download("1.0.19");
        copy.getParentFile().mkdirs();
        Files.copy(apk.toPath(), copy.toPath());
        // The manifest names the real file's size and digest, so the copy passes those checks and
        // only what deviceReads reports can fail it.
        UpdateInfo info = UpdateInstaller.parseUpdate("https://mirror-two.example/jalnonex/", new JSONObject()
                .put("versionCode", 21).put("versionName", "1.0.19").put("apk", apk.getName()).put("size", apk.length())
                .put("sha256", UpdateInstaller.sha256Hex(apk)));
        String ours = app().getPackageName();
        // A null result means the copy passed every check.
        assertNull(verify(copy, info));

        // Each of the four cases below changes one thing the device reads, and the verifier
        // returns a different reason for each. The changes are another package name, version code
        // 20 where 21 is published, another key, and no signer at all.
        deviceReads("1.0.19", "com.example.other", 21, RELEASE_KEY);
        assertEquals("\u0447\u0443\u0436\u043e\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 com.example.other", verify(copy, info));
        deviceReads("1.0.19", ours, 20, RELEASE_KEY);
        assertEquals("\u0432\u0435\u0440\u0441\u0438\u044f 20 \u043d\u0435 \u043d\u043e\u0432\u0435\u0435", verify(copy, info));
        deviceReads("1.0.19", ours, 21, new Signature(new byte[] {0x30, 0x03, 0x02, 0x01, 0x16}));
        assertEquals("\u043f\u043e\u0434\u043f\u0438\u0441\u0430\u043d\u043e \u0434\u0440\u0443\u0433\u0438\u043c \u043a\u043b\u044e\u0447\u043e\u043c", verify(copy, info));
        deviceReads("1.0.19", ours, 21, null);
        assertEquals("\u043f\u043e\u0434\u043f\u0438\u0441\u044c \u043d\u0435 \u0447\u0438\u0442\u0430\u0435\u0442\u0441\u044f", verify(copy, info));

        // A file that no longer has the manifest's size and digest, and one that is no app at all.
        Files.write(copy.toPath(), "x".getBytes(StandardCharsets.UTF_8), java.nio.file.StandardOpenOption.APPEND);
        // One appended byte means the size no longer matches the manifest.
        assertEquals("\u0440\u0430\u0437\u043c\u0435\u0440 \u0438\u043b\u0438 SHA-256", verify(copy, info));
        // No archive info is set for this path, so the package manager reports nothing for it, and
        // that yields a reason of its own.
        File notAnApp = new File(copy.getParentFile(), "other.apk");
        Files.copy(apk.toPath(), notAnApp.toPath());
        assertEquals("\u043d\u0435 \u043e\u0442\u043a\u0440\u044b\u0432\u0430\u0435\u0442\u0441\u044f \u043a\u0430\u043a \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435", verify(notAnApp, info));
    }

    /** The check the download job runs on a downloaded file (AppUpdateTask kind 1): null passes it. */
    private static String verify(File file, UpdateInfo info) {
        // Calls invokeSuspend directly with Unit, running the task's body on this thread; the
        // returned object is the reason string or null.
        return (String) new AppUpdateTask(file, info, null, (byte) 1).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Makes this process the only one listed, at the given importance, so the retry sees the app
     * as in front or in the background.
     */
    private static void processImportance(int importance) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.pid = android.os.Process.myPid();
        info.importance = importance;
        shadowOf(app().getSystemService(ActivityManager.class)).setProcesses(List.of(info));
    }

    @Test
    public void failedCheckRetriesLaterWhileTheAppIsStartedAndChecksWaitSixHours() throws Exception {
        UserRun run = UserRun.start();
        profile(run);
        // No mirror has a release: the check fails, and its retry a minute later, in the background, checks nothing.
        checkForUpdate(run);
        // With nothing published, the check ends as failed.
        assertEquals("failed", UpdateInstaller.installProgress.getValue());
        processImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        // Two minutes of main-looper time cover the one-minute retry, which counts one attempt but
        // checks nothing while the app is cached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        UserRun.pass(1000);
        assertEquals(1, UpdateInstaller.retryCount);

        // The next failure retries after two minutes, in front, and finds the release out by then.
        processImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        checkForUpdate(run);
        // Published after the second failure, so only the retry can find it.
        publish(21, "1.0.19");
        // 119 seconds stops one second short of the two-minute retry, so no state may appear yet;
        // the next second reaches the retry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(119));
        UserRun.pass(500);
        assertNull(UpdateInstaller.updateState.getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        run.until("the retried check", () -> UpdateInstaller.updateState.getValue() != null);
        assertEquals("1.0.19", UpdateInstaller.updateState.getValue().toString());

        // A check within six hours of the last one is not made; one after them is.
        publish(22, "1.0.20");
        // The retried check has just set lastCheckTime, so this call falls inside the six-hour
        // window and the state stays 1.0.19.
        UpdateInstaller.checkForUpdate();
        UserRun.pass(1000);
        assertEquals("1.0.19", UpdateInstaller.updateState.getValue().toString());
        // Six hours on by the wall clock, which the gate reads.
        UpdateInstaller.lastCheckTime -= 21_600_000L;
        UpdateInstaller.checkForUpdate();
        run.until("the check after six hours", () -> "1.0.20".equals(String.valueOf(UpdateInstaller.updateState.getValue())));
    }
}
