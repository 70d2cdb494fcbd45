// Stand-in for the renamed ProfileInstaller.writeProfile of androidx.profileinstaller: copies the bundled baseline
// profile once per install of the app and reports the outcome.
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

public final class SharedStatics {
    public static final int RESULT_INSTALL_SUCCESS = 1;
    public static final int RESULT_ALREADY_INSTALLED = 2;
    public static final int RESULT_BASELINE_PROFILE_NOT_FOUND = 6;
    public static final int RESULT_DESIRED_FORMAT_UNSUPPORTED = 5;
    public static final int RESULT_IO_EXCEPTION = 7;

    public static final String PROFILE_ASSET = "dexopt/baseline.prof";
    public static final String PROFILE_FILE = "profileinstaller_profile.prof";
    public static final String MARKER_FILE = "profileinstaller_profileWrittenFor_lastUpdateTime.dat";

    public static final ProfileDiagnostics emptyDiagnostics = new EmptyProfileDiagnostics();

    /**
     * The marker file holds the app's last update time; a matching marker means this install has
     * its profile already, unless force is set.
     */
    public static void writeProfile(Context context, Executor executor, ProfileDiagnostics diagnostics, boolean force) {
        // Unlike androidx.profileinstaller, this stub never checks the Android version, so it
        // never reports an unsupported ART version.
        Context appContext = context.getApplicationContext();
        PackageInfo packageInfo;
        try {
            packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            report(executor, diagnostics, RESULT_IO_EXCEPTION, e);
            return;
        }
        File filesDir = appContext.getFilesDir();
        File marker = new File(filesDir, MARKER_FILE);
        String stamp = Long.toString(packageInfo.lastUpdateTime);
        if (!force && stamp.equals(readText(marker))) {
            report(executor, diagnostics, RESULT_ALREADY_INSTALLED, null);
            return;
        }
        InputStream in;
        try {
            in = appContext.getAssets().open(PROFILE_ASSET);
        } catch (IOException e) {
            report(executor, diagnostics, RESULT_BASELINE_PROFILE_NOT_FOUND, e);
            return;
        }
        // Unlike androidx.profileinstaller, which transcodes the bundled profile for the device's
        // ART version and writes it where the runtime reads profiles, this stub copies the asset
        // bytes unchanged into the app's own files directory.
        try (InputStream source = in; OutputStream out = new FileOutputStream(new File(filesDir, PROFILE_FILE))) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = source.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            report(executor, diagnostics, RESULT_IO_EXCEPTION, e);
            return;
        }
        try (OutputStream out = new FileOutputStream(marker)) {
            out.write(stamp.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            report(executor, diagnostics, RESULT_IO_EXCEPTION, e);
            return;
        }
        report(executor, diagnostics, RESULT_INSTALL_SUCCESS, null);
    }

    private static String readText(File file) {
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = in.read(bytes);
            return new String(bytes, 0, Math.max(read, 0), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    private static void report(Executor executor, ProfileDiagnostics diagnostics, int code, Object data) {
        executor.execute(() -> diagnostics.onResultReceived(code, data));
    }

    /** Pops the last node of a modifier-walk stack; null when the stack is null or empty. */
    public static Node pop(MutableVector stack) {
        return stack == null ? null : (Node) stack.removeLast();
    }
}
