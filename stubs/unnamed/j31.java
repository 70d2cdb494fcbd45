// Stand-in for Media3's ExoPlayerImpl under its obfuscated name, as the audio-session task reads
// it: the app context (e), the internal player (l) and the audio session id kept on two threads (C).
package unnamed;

import android.content.Context;

public final class j31 {
    public final Context e;
    public final PlaybackEngine l;
    public final ThreadedState C;

    public j31(Context e, PlaybackEngine l, ThreadedState C) {
        this.e = e;
        this.l = l;
        this.C = C;
    }
}
