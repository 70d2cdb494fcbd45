/*
 * Listens for one PlaybackSession n of a MediaSessionService m and, on matching player events and
 * on its b, n and o callbacks, calls m.l(n, false). Custom commands are answered with a
 * SessionResult, and the notification-dismissed command marks the session's bf2 entry in o.t.
 */
package unnamed;

import androidx.media3.session.MediaSessionService;

public final class cf2 implements wb2, PlaybackEventListener {
    public final PlaybackSession n;
    public final MediaSessionService m;
    public final df2 o;

    public cf2(df2 o, MediaSessionService m, PlaybackSession n) {
        this.o = o;

        this.m = m;
        this.n = n;
    }

    @Override
    public final void b() {
        // m.m is called only when m.g returns true for the session; m.l is called in both cases.
        if (this.m.g(this.n)) {
            this.m.m(this.n);
        }
        this.m.l(this.n, false);
    }

    @Override
    public final cp1 p(ps3 command) {
        // Any other command yields code -6; the dismissed key sets b on the session's entry in
        // o.t, if there is one, and yields 0.
        int resultCode = -6;
        if (command.b.equals("androidx.media3.session.NOTIFICATION_DISMISSED_EVENT_KEY")) {
            PlaybackSession session = this.n;
            bf2 info = (bf2) o.t.get(session);
            if (info != null) {
                info.b = true;
            }
            resultCode = 0;
        }
        return new cp1(new SessionResult(resultCode));
    }

    @Override
    public final void onEvents(PlayerEvents events) {
        // Only events whose flags contain one of these four ids trigger m.l.
        if (events.flags.containsAny(new int[]{4, 5, 14, 0})) {
            this.m.l(this.n, false);
        }
    }

    @Override
    public final void n() {
        this.m.l(this.n, false);
    }

    @Override
    public final void o() {
        this.m.l(this.n, false);
    }
}
