// Stand-in for Media3's LegacyConversions repeat and shuffle conversions under a renamed name: the
// platform session's mode numbers to Media3's.
package unnamed;

import android.util.Log;

public final class ModeConverter {
    private ModeConverter() {
    }

    /** Invalid and none are off (0), one is one (1), all and group are all (2). */
    public static int toRepeatMode(int mode) {
        switch (mode) {
            case -1:
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
            case 3:
                return 2;
            default:
                Log.w("LegacyConversions", "Unrecognized RepeatMode: " + mode);
                return 0;
        }
    }

    /** Invalid and none are off, all and group are on. */
    public static boolean toShuffleMode(int mode) {
        switch (mode) {
            case -1:
            case 0:
                return false;
            case 1:
            case 2:
                return true;
            default:
                throw new IllegalArgumentException("Unrecognized ShuffleMode: " + mode);
        }
    }
}
