/*
 * Writes crash reports as text files in a "crash" folder under the app's files directory and keeps
 * that folder trimmed. writeCrashReport puts together a version line, the Android release, API
 * level, maker and model, and a timestamped header naming the source and thread. It adds the stack
 * trace cut to at most 12000 characters and writes the result to a new file. It then lists the
 * folder through listCrashFiles and deletes every file past the first five. listCrashFiles returns
 * an empty list when the folder cannot be listed.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import com.jalnonex.plus.App;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CrashReporter {
    public static final PolicyHolder logger;
    public static final Counter cleanupLock = new Counter(0);
    public static final HashSet seenReports = new HashSet<>();

    static {
        CoroutineExceptionHandler.Key policy = CoroutineExceptionHandler.Key;
        logger = new PolicyHolder(policy, (byte) 0);
    }

    public static List listCrashFiles() {
        App app = App.instance;
        File filesDir = ChatComposeUtilsKt.getAppContext().getFilesDir();
        File[] crashFiles = new File(filesDir, "crash").listFiles(new CrashFileFilter((byte) 0));
        // listFiles returns null when the folder is missing or unreadable, so that case maps to
        // the empty constant rather than to null.
        return crashFiles != null ? ArrayUtils.sortedWith(crashFiles, new KindedComparator((byte) 20)) : ColorDefaults.EMPTY;
    }

    public static void writeCrashReport(String source, String threadName, Throwable th) throws IOException {
        App app = App.instance;
        File filesDir = ChatComposeUtilsKt.getAppContext().getFilesDir();
        // Creates the folder before the report is written into it; when it already exists this
        // does nothing.
        new File(filesDir, "crash").mkdirs();
        long now = System.currentTimeMillis();
        String stackTraceString = Log.getStackTraceString(th);
        // Masks long token-like strings before the trace is written out.
        String redacted = Pattern.compile("[A-Za-z0-9_-]{32,}").matcher(stackTraceString).replaceAll("\u2026");
        String trace = StringRanges.take(redacted, 12000);
        File filesDir2 = ChatComposeUtilsKt.getAppContext().getFilesDir();
        // Each file is named by its millisecond timestamp, so two reports written in the same
        // millisecond share one name.
        File file = new File(new File(filesDir2, "crash"), now + ".txt");
        String release = Build.VERSION.RELEASE;
        int sdk = Build.VERSION.SDK_INT;
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        StringBuilder sb = new StringBuilder("Android ");
        sb.append(release);
        sb.append(" (API ");
        sb.append(sdk);
        sb.append(") \u00b7 ");
        String device = Builder.appendAll(sb, manufacturer, " ", model, "\n");
        // Formatting with Locale.US keeps the date digits and zone offset in the same form
        // whatever the device locale is.
        String header = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US).format(new Date(now)) + " \u00b7 " + source + " \u00b7 \u043f\u043e\u0442\u043e\u043a " + threadName + "\n";
        State2.writeFileText(file, "Jalnonex+ 1.0.18 (20) site release\n" + device + header + trace);
        // Keeps the five first-listed reports and deletes the rest.
        Iterator it = ListUtils.drop(5, listCrashFiles()).iterator();
        while (it.hasNext()) {
            ((File) it.next()).delete();
        }
    }
}
