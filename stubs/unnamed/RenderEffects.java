// Stand-in for the renamed helpers over the platform's RenderEffect factories (API 31): a blur, an
// offset, the view's own content, and one effect drawn over another.
package unnamed;

import android.graphics.BlendMode;
import android.graphics.RenderEffect;
import android.graphics.Shader;

public final class RenderEffects {
    private RenderEffects() {
    }

    /** input blurred by radius px both ways; outside the content stays clear. */
    public static RenderEffect blur(float radius, RenderEffect input) {
        return RenderEffect.createBlurEffect(radius, radius, input, Shader.TileMode.DECAL);
    }

    /** The content shifted by (dx, dy) px. */
    public static RenderEffect offset(float dx, float dy) {
        return RenderEffect.createOffsetEffect(dx, dy);
    }

    /** The view's own content, unchanged. */
    public static RenderEffect source() {
        return RenderEffect.createOffsetEffect(0.0f, 0.0f);
    }

    /** src drawn over dst. */
    public static RenderEffect blendOver(RenderEffect dst, RenderEffect src) {
        return RenderEffect.createBlendModeEffect(dst, src, BlendMode.SRC_OVER);
    }
}
