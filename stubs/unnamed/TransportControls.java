// Stand-in for the media controller compat's TransportControls: the platform transport controls of a controller.
package unnamed;

import android.media.session.MediaController;

public class TransportControls {
    public final MediaController.TransportControls controls;
    public final byte kind;

    public TransportControls(MediaController.TransportControls controls, byte kind) {
        this.controls = controls;
        this.kind = kind;
    }
}
