// Stand-in for the renamed id supplier of Media3's playback session manager: each call gives a new
// random session id (twelve random bytes, URL-safe Base64).
package unnamed;

import android.util.Base64;

public final class IdGenerator {
    // Which supplier this is; 3 is the session manager's id supplier, the only one asked for.
    public final byte kind;

    public IdGenerator(byte kind) {
        this.kind = kind;
    }

    public Object get() {
        byte[] bytes = new byte[12];
        PlaybackPositionTracker.random.nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
