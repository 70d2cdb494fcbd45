// Stand-in for Media3's MediaSession.Builder under its renamed name: the parts of a session before
// it is built, with Media3's defaults.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionBuilder {
    // The image size limits, computed once per process.
    public static final AtomicReference displaySizeCache = new AtomicReference();

    public final Context context;
    public final PlayerWrapper player;
    public PendingIntent sessionActivity;
    public Bundle extras = Bundle.EMPTY;
    public Bundle sessionExtras = Bundle.EMPTY;
    public Buffer loader;
    public Info1 layoutButtons = Info1.EMPTY;
    public Info1 mediaButtons = Info1.EMPTY;
    public Info1 extraButtons = Info1.EMPTY;
    public SessionCallback callback = new SessionCallback();
    public boolean built;

    public SessionBuilder(Context context, PlayerWrapper player) {
        this.context = context;
        this.player = player;
    }
}
