// Stand-in for Media3's Util under its renamed name: its log tag, time conversions, overflow-safe sum handler helper and error log.
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class MathUtil {
    public static final String TAG = "Util";

    // Media3's Util.DEVICE_DEBUG_INFO: device, model, maker and SDK level, for logs. Bundled classes
    // read it first so that Util is set up before their own keys.
    public static final String INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    private MathUtil() {
    }

    // Media3's Util.msToUs: milliseconds to microseconds; C.TIME_UNSET and C.TIME_END_OF_SOURCE
    // pass unchanged.
    public static long normalizeDuration(long timeMs) {
        if (timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE) {
            return timeMs;
        }
        return timeMs * 1000L;
    }

    // Whether an AudioFormat encoding can be played: linear PCM (8, 16, 24, 32 bit and float, little
    // or big endian) or one of the surround encodings AC-3, E-AC-3 (and JOC), AC-4, TrueHD, DTS and
    // DTS-HD.
    public static boolean isSupportedEncoding(int encoding) {
        switch (encoding) {
            case 2: case 3: case 4: case 21: case 22:
            case 0x10000000: case 0x50000000: case 0x60000000:
            case 5: case 6: case 18: case 17: case 14: case 7: case 8:
                return true;
            default:
                return false;
        }
    }

    // Media3's Util.constrainValue for longs.
    public static long constrain(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    // Media3's Util.createHandlerForCurrentOrMainLooper: a handler on the calling thread's looper,
    // or on the main looper when the thread has none.
    public static Handler createHandler(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }

    // Media3's Util.addWithOverflowDefault with Long.MAX_VALUE: x + y, or the maximum on overflow.
    public static long add(long x, long y) {
        long result = x + y;
        // Overflow happened when both operands differ in sign from the result.
        if (((x ^ result) & (y ^ result)) < 0) {
            return Long.MAX_VALUE;
        }
        return result;
    }

    /** Util.sampleCountToDurationUs: how long frames last at the sample rate, rounded down. */
    public static long framesToDurationUs(int sampleRate, long frames) {
        return frames * 1000000L / sampleRate;
    }

    // Media3's Util.getAudioManager: the context's audio service.
    public static android.media.AudioManager getAudioManager(android.content.Context context) {
        return (android.media.AudioManager) context.getApplicationContext().getSystemService(android.content.Context.AUDIO_SERVICE);
    }

    // Media3's Log.e: the message and the error's stack trace under the tag.
    public static void logError(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }

    // Media3's Util.postOrRun: runs the task now when the handler's looper is the calling thread's,
    // else posts it there; a handler whose thread has ended gets nothing. True when run or posted.
    public static boolean postOrRun(Handler handler, Runnable task) {
        if (!handler.getLooper().getThread().isAlive()) {
            return false;
        }
        if (handler.getLooper() == Looper.myLooper()) {
            task.run();
            return true;
        }
        return handler.post(task);
    }

    // Media3's Util.shouldShowPlayButton: play shows when the player would not play now (no play
    // asked, idle or ended); with showIfSuppressed a player held back by suppression counts too,
    // which this player never is.
    public static boolean shouldShowPlayButton(PlayerWrapper player, boolean showIfSuppressed) {
        return player == null || !player.playWhenReady()
                || player.getPlaybackState() == PlayerInstance.STATE_IDLE
                || player.getPlaybackState() == PlayerInstance.STATE_ENDED;
    }

    // Media3's Util.handlePlayButtonAction: an idle player is prepared, an ended one goes back to
    // its default position, then play.
    public static boolean handlePlayButton(PlayerWrapper player) {
        boolean changed = false;
        int state = player.getPlaybackState();
        if (state == PlayerInstance.STATE_IDLE && player.isCommandAvailable(2)) {
            player.prepare();
            changed = true;
        } else if (state == PlayerInstance.STATE_ENDED && player.isCommandAvailable(4)) {
            player.seekToDefault();
            changed = true;
        }
        if (player.isCommandAvailable(1)) {
            player.play();
            changed = true;
        }
        return changed;
    }

    /** Log.w under the name the browser service's handler calls it by. */
    public static void logWarning(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
