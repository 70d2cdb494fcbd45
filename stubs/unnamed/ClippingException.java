// Stand-in for Media3's ClippingMediaSource.IllegalClippingException under its renamed name: a clip
// that its source cannot give, with why.
package unnamed;

import java.io.IOException;

public final class ClippingException extends IOException {
    // Media3's reasons: 0 invalid period count, 1 not seekable to start, 2 start after end.
    public final int reason;

    public ClippingException(int reason) {
        super("Illegal clipping: " + (reason == 0 ? "invalid period count"
                : reason == 1 ? "not seekable to start" : reason == 2 ? "start exceeds end" : "unknown"));
        this.reason = reason;
    }
}
