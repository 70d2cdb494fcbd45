/*
 * Adapts FeatureConverter.convert to the Callback interface by casting each argument to
 * SidecarDisplayFeature.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureMapper2 implements Callback {
    @Override
    public final Object invoke(final Object o) {
        return FeatureConverter.convert((SidecarDisplayFeature)o);
    }
}
