// Stand-in for the vendor SidecarWindowLayoutInfo of androidx.window.sidecar: the features over one window.
package androidx.window.sidecar;

import java.util.ArrayList;
import java.util.List;

public final class SidecarWindowLayoutInfo {
    public List<SidecarDisplayFeature> displayFeatures = new ArrayList<>();
}
