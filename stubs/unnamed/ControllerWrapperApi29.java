// Stand-in for the media controller compat's MediaControllerImplApi29: the API 21 controller on API 29 and later.
package unnamed;

import android.content.Context;

public final class ControllerWrapperApi29 extends ControllerWrapper {
    public ControllerWrapperApi29(Context context, ControllerArgs args) {
        super(context, args);
    }
}
