// Stand-in for Media3's Log: a warning under the player's tag, to the platform log.
package unnamed;

public final class PlayerLog {
    private PlayerLog() {
    }

    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
