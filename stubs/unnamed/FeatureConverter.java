// Stand-in for the renamed SidecarAdapter.translate of androidx.window: keeps only well-formed folds and hinges.
package unnamed;

import android.graphics.Rect;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class FeatureConverter {
    /**
     * Returns the feature when its bounds fit its type, or null: an empty rect, a fold that is not
     * a line, or a feature that touches neither the left nor the top edge is dropped.
     */
    public static SidecarDisplayFeature convert(SidecarDisplayFeature feature) {
        Rect bounds = feature.getRect();
        int type = feature.getType();
        if (bounds.width() == 0 && bounds.height() == 0) {
            return null;
        }
        if (type == SidecarDisplayFeature.TYPE_FOLD && bounds.width() != 0 && bounds.height() != 0) {
            return null;
        }
        if (type != SidecarDisplayFeature.TYPE_FOLD && type != SidecarDisplayFeature.TYPE_HINGE) {
            return null;
        }
        if (bounds.left != 0 && bounds.top != 0) {
            return null;
        }
        return feature;
    }
}
