/*
 * Lazily creates one EdgeEffect per edge, each tinted with the given color and sized from the
 * packed size value. On API 31 and above the effects come from EdgeEffectApi31, and below it from
 * LegacyEdgeEffect. Top and bottom use the vertical orientation, left and right the horizontal
 * one.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class OverscrollEffects
{
    public final android.content.Context context;
    public final int color;
    /**
     * Packs two ints, high 32 bits then low 32 bits; 0 means unset and leaves new effects unsized.
     */
    public long size;
    public EdgeEffect topEffect, bottomEffect, leftEffect, rightEffect;
    public EdgeEffect topStretchEffect, bottomStretchEffect, leftStretchEffect, rightStretchEffect;
    
    public OverscrollEffects(Context context, int color) {
        this.context = context;
        this.color = color;
        this.size = 0L;
    }

    public static boolean isAnimating(EdgeEffect ovs) {
        return ovs != null && !ovs.isFinished();
    }

    /**
     * Below API 31 the distance stays 0, so the result is false there, as it is for null.
     */
    public static boolean hasDistance(EdgeEffect ovs) {
        if (ovs == null) {
            return false;
        }
        float distance = 0.0F;
        if (Build.VERSION.SDK_INT >= 31) {
            distance = EdgeEffectApi31.getDistance(ovs);
        }
        return distance != 0.0F;
    }
    
    public final EdgeEffect createEffect(Axis s) {
        int i = Build.VERSION.SDK_INT;
        Context ctx = this.context;
        EdgeEffect e = i >= 31 ? EdgeEffectApi31.create(ctx) : new LegacyEdgeEffect(ctx);
        e.setColor(this.color);
        // Vertical effects get (high, low) and horizontal ones get it swapped: high 1080 and low
        // 600 give setSize(1080, 600) or setSize(600, 1080).
        if (!Packed.equal(this.size, 0L)) {
            long ms = size;
            if (s == Axis.Vertical) {
                e.setSize((int) (ms >> 32), (int) (ms & 0xFFFFFFFFL));
            } else {
                e.setSize((int) (ms & 0xFFFFFFFFL), (int) (ms >> 32));
            }
        }
        return e;
    }

    public final EdgeEffect getTopEffect() {
        // Each getter creates its effect on first use and caches it, so later changes to size are
        // not applied to an effect that already exists.
        EdgeEffect e = this.topEffect;
        if (e == null) {
            e = createEffect(Axis.Vertical);
            this.topEffect = e;
        }
        return e;
    }

    public final EdgeEffect getBottomEffect() {
        EdgeEffect e = this.bottomEffect;
        if (e == null) {
            e = createEffect(Axis.Vertical);
            this.bottomEffect = e;
        }
        return e;
    }

    public final EdgeEffect getLeftEffect() {
        EdgeEffect e = this.leftEffect;
        if (e == null) {
            e = createEffect(Axis.Horizontal);
            this.leftEffect = e;
        }
        return e;
    }

    public final EdgeEffect getRightEffect() {
        EdgeEffect e = this.rightEffect;
        if (e == null) {
            e = createEffect(Axis.Horizontal);
            this.rightEffect = e;
        }
        return e;
    }
}
