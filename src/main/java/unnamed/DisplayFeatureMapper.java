/*
 * Callback that converts a SidecarDisplayFeature through FeatureConverter; an argument of any
 * other type throws ClassCastException.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureMapper implements Callback {
    @Override
    public final Object invoke(Object obj) {
        return FeatureConverter.convert((SidecarDisplayFeature) obj);
    }
}
