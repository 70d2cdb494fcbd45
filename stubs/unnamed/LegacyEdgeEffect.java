// Stand-in for the Compose foundation's GlowEdgeEffectCompat: the platform's glow edge effect that
// devices before API 31 show at a list's end.
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class LegacyEdgeEffect extends EdgeEffect {
    public LegacyEdgeEffect(Context context) {
        super(context);
    }
}
