/*
 * Finds, checks and installs app updates. checkForUpdate throttles checks and launches an
 * UpdateChecker coroutine; parseUpdate turns a mirror's JSON entry into an UpdateInfo or null;
 * sha256Hex and getSignatureHashes yield lowercase hex digests in the form parseUpdate requires;
 * installApk streams a file into a PackageInstaller session and commits it. State is shared
 * through static fields: installStateFlow, read and written by getState and setState,
 * lastCheckTime and updateJob.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import com.jalnonex.plus.App;
import com.jalnonex.plus.update.InstallReceiver;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class UpdateInstaller {
    public static final List<String> mirrorUrls;
    /**
     * Five retry delays in milliseconds: 1, 2, 5, 10 and 30 minutes.
     */
    public static final long[] retryDelays;
    public static final f13 updateState;
    public static final f13 installStateFlow;
    public static final f13 installProgress;
    public static final HttpSettings codec;
    public static boolean checking;
    public static int retryCount;
    /**
     * Starts at 0, so the first checkForUpdate call always passes the time test.
     */
    public static long lastCheckTime;
    public static Intent installIntent;
    public static UpdateInfo pendingUpdate;
    public static w14 updateJob;

    static {
        mirrorUrls = x7.c0(new String[]{"https://ws.chat.mirror-one.example/jalnonex/", "https://ws.mirror-two.example/jalnonex/", "https://mirror-two.example/jalnonex/"});
        retryDelays = new long[]{60_000L, 120_000L, 300_000L, 600_000L, 1_800_000L};
        updateState = jq1.u(null);
        // Starts as UpdateStateIdle.
        installStateFlow = jq1.u(UpdateStateIdle.INSTANCE);
        installProgress = jq1.u(null);
        Options options = new Options((byte) 15);
        codec = new HttpSettings(options);
    }

    // SHA-256 hex digests of the certificates that signed the package, or an empty set if unknown.
    public static final Set getSignatureHashes(PackageInfo info) throws IOException, NoSuchAlgorithmException {
        SigningInfo signingInfo = info.signingInfo;
        Signature[] signers = signingInfo != null ? signingInfo.getApkContentsSigners() : null;
        if (signers == null) {
            return wz0.m;
        }
        ArrayList hashes = new ArrayList<>(signers.length);
        for (Signature signature : signers) {
            // Each signer gets a fresh SHA-256 instance; "%02x" prints each byte as two lowercase
            // hex digits, with -1 giving "ff", so each entry is 64 characters.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            hashes.add(hex.toString());
        }
        return c80.k1(hashes);
    }

    public static final UpdateState getState() {
        return (UpdateState) installStateFlow.getValue();
    }

    public static final void setState(UpdateState state) {
        installStateFlow.setValue(state);
    }

    // Checks at most every six hours and never while an update is being downloaded or installed.
    public static final void checkForUpdate() {
        long now = System.currentTimeMillis();
        if (now - lastCheckTime < 21600000 || getState() instanceof UpdateStateDownloading || getState() instanceof UpdateStateInstalling) {
            return;
        }
        // The time is stamped before the check runs, so a failing check still blocks further
        // checks for six hours.
        lastCheckTime = now;
        // Any previous job is passed to c(null) and cleared before a new UpdateChecker is launched
        // on App.scope.
        uu1 job = updateJob;
        if (job != null) {
            job.c(null);
        }
        updateJob = null;
        CoroutineLauncher.launch(App.scope, null, new UpdateChecker(now, null), 3);
    }

    public static final UpdateInfo parseUpdate(String mirrorUrl, JSONObject obj) {
        // optLong and optString give 0 and "" for missing keys, so an entry without versionCode,
        // sha256 or apk yields null.
        long versionCode = obj.optLong("versionCode");
        String sha256 = obj.optString("sha256");
        // The digest is lowercased before matching, so uppercase hex is accepted and stored
        // lowercase.
        String sha256Lower = sha256.toLowerCase(Locale.ROOT);
        String apk = obj.optString("apk");
        if (versionCode > 0) {
            Pattern hexPattern = Pattern.compile("^[0-9a-f]{64}$");
            if (hexPattern.matcher(sha256Lower).matches()) {
                if (apk.length() != 0) {
                    // Only plain relative file names are accepted.
                    if (!n34.c0(apk, "..", false) && !n34.c0(apk, "://", false)) {
                        JSONObject notesObj = obj.optJSONObject("notes");
                        // Notes come from "en" or "ru" by locale and fall back to "ru" when empty;
                        // an empty result or a missing notes object gives null.
                        String notes = notesObj != null ? notesObj.optString(AppLocale.isEnglish() ? "en" : "ru") : null;
                        if (notes != null && notes.length() == 0) {
                            notes = notesObj.optString("ru");
                        }
                        if (notes != null && notes.length() == 0) {
                            notes = null;
                        }
                        String versionName = obj.optString("versionName");
                        if (versionName.length() == 0) {
                            // A missing versionName falls back to the code, so 42 becomes "42".
                            versionName = String.valueOf(versionCode);
                        }
                        UpdateVersion version = new UpdateVersion(versionCode, versionName, notes);
                        long size = obj.optLong("size");
                        // size is checked after the version is built; a zero or negative size
                        // rejects the whole entry.
                        if (size <= 0) {
                            return null;
                        }
                        String fileName = n34.G0(apk, '/');
                        // minSdk defaults to 26 when absent, and mirrorUrl records which mirror
                        // served the entry.
                        return new UpdateInfo(version, fileName, sha256Lower, size, obj.optInt("minSdk", 26), mirrorUrl);
                    }
                    return null;
                }
                return null;
            }
            return null;
        }
        return null;
    }

    public static final String sha256Hex(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        FileInputStream fis = new FileInputStream(file);
        try {
            // Reads 64 KiB at a time until read returns a negative count.
            byte[] buf = new byte[65536];
            while (true) {
                int n = fis.read(buf);
                if (n < 0) {
                    break;
                }
                md.update(buf, 0, n);
            }
        } catch (Throwable e) {
            // On failure bg2.r receives the stream and the error before it is rethrown; on success
            // the stream is closed here.
            bg2.r(fis, e);
            throw e;
        }
        fis.close();
        byte[] digest = md.digest();
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    // Streams the APK into a PackageInstaller session; the outcome is delivered to InstallReceiver.
    public static final void installApk(File apkFile) throws IOException {
        App app = App.instance;
        PackageInstaller packageInstaller = ChatComposeUtilsKt.getAppContext().getPackageManager().getPackageInstaller();
        PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(1);
        sessionParams.setAppPackageName(ChatComposeUtilsKt.getAppContext().getPackageName());
        int sessionId = packageInstaller.createSession(sessionParams);
        PackageInstaller.Session session = packageInstaller.openSession(sessionId);
        try {
            // The whole file is written as one "base.apk" entry from offset 0, with its length
            // declared up front.
            OutputStream out = session.openWrite("base.apk", 0L, apkFile.length());
            try {
                FileInputStream fis = new FileInputStream(apkFile);
                try {
                    bg2.t(fis, out);
                } catch (Throwable e) {
                    bg2.r(fis, e);
                    throw e;
                }
                fis.close();
                // fsync runs before the stream is closed and before commit.
                session.fsync(out);
            } catch (Throwable e) {
                bg2.r(out, e);
                throw e;
            }
            out.close();
            // From API 31 on, a different flag value is used.
            int flags = 134217728;
            if (Build.VERSION.SDK_INT >= 31) {
                flags = 167772160;
            }
            Intent intent = new Intent(ChatComposeUtilsKt.getAppContext(), InstallReceiver.class);
            // The session id is the request code, so each session gets its own PendingIntent.
            PendingIntent pendingIntentBroadcast = PendingIntent.getBroadcast(ChatComposeUtilsKt.getAppContext(), sessionId, intent, flags);
            session.commit(pendingIntentBroadcast.getIntentSender());
        } catch (Throwable e) {
            // On any failure the session is passed to bg2.r with the error and rethrown; it is
            // closed only after commit.
            bg2.r(session, e);
            throw e;
        }
        session.close();
    }

    public static final boolean tryStartActivity(Intent intent) {
        Object result;
        try {
            App app = App.instance;
            ChatComposeUtilsKt.getAppContext().startActivity(intent);
            result = Boolean.TRUE;
        } catch (Throwable e) {
            // Any Throwable from startActivity is wrapped in tj3 and then replaced by false, so
            // the method reports failure instead of throwing.
            result = new tj3(e);
        }
        Object obj = Boolean.FALSE;
        if (result instanceof tj3) {
            result = obj;
        }
        return ((Boolean) result).booleanValue();
    }
}
