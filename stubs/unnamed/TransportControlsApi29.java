// Stand-in for the media controller compat's TransportControlsApi29: the transport controls on API 29 and later.
package unnamed;

import android.media.session.MediaController;

public final class TransportControlsApi29 extends TransportControls {
    public TransportControlsApi29(MediaController.TransportControls controls, byte kind) {
        super(controls, kind);
    }
}
