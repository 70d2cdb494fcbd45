// Stand-in for the vendor SidecarInterface of androidx.window.sidecar: reports the layout of a window by its token.
package androidx.window.sidecar;

import android.os.IBinder;

public interface SidecarInterface {
    SidecarWindowLayoutInfo getWindowLayoutInfo(IBinder windowToken);
}
