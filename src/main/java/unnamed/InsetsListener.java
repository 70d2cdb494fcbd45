/*
 * Tracks window insets for an ov4 holder by pushing CommonUtilsKt.F of i(8) into holder.r and
 * holder.s and applying the insets with ov4.b. Outside an animation, b applies everything at once.
 * c marks the start and sets both flags. From then on b updates only r and saves lastInsets. d
 * applies each progress step, e clears deferred, and a flushes the saved insets and clears them.
 * On API 30, b also posts run, which performs the same flush if deferred is still set. When
 * holder.t is set, insets are returned as InsetsWrapper.b instead of being passed on.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class InsetsListener extends InsetsAnimationHandler implements Runnable, ov2, View.OnAttachStateChangeListener {
    public boolean animating;
    public boolean deferred;
    public InsetsWrapper lastInsets;
    public final ov4 insetsHolder;

    public InsetsListener(ov4 holder) {
        // super receives 1 when holder.t is false and 0 when it is true.
        super(!holder.t ? 1 : 0);
        this.insetsHolder = holder;
    }

    @Override // unnamed.hu4
    public final void a(InsetsAnimationState animation) {
        this.deferred = false;
        this.animating = false;
        InsetsWrapper insets = this.lastInsets;
        // Saved insets are applied at the end only when animation.a.b() is positive and insets
        // were saved. lastInsets is cleared either way.
        if ((animation.a.b() > 0) && insets != null) {
            ov4 holder = this.insetsHolder;
            InsetsWrapper impl = insets.a;
            holder.s.f(CommonUtilsKt.F(impl.i(8)));
            holder.r.f(CommonUtilsKt.F(impl.i(8)));
            ov4.b(holder, insets);
        }
        this.lastInsets = null;
    }

    @Override // unnamed.ov2
    public final InsetsWrapper b(View view, InsetsWrapper insets) {
        this.lastInsets = insets;
        ov4 holder = this.insetsHolder;
        holder.r.f(CommonUtilsKt.F(insets.a.i(8)));
        // While deferred, only r is updated here. The rest waits for a, or for run when posted on
        // API 30.
        if (this.deferred) {
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!this.animating) {
            holder.s.f(CommonUtilsKt.F(insets.a.i(8)));
            ov4.b(holder, insets);
        }
        return holder.t ? InsetsWrapper.b : insets;
    }

    @Override // unnamed.hu4
    public final void c(InsetsAnimationState animation) {
        this.deferred = true;
        this.animating = true;
    }

    @Override // unnamed.hu4
    public final InsetsWrapper d(InsetsWrapper insets, List list) {
        ov4 holder = this.insetsHolder;
        ov4.b(holder, insets);
        return holder.t ? InsetsWrapper.b : insets;
    }

    @Override // unnamed.hu4
    public final Config e(InsetsAnimationState animation, Config bounds) {
        // Clears deferred but leaves animating set until a.
        this.deferred = false;
        return bounds;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // Asks for a fresh insets dispatch so b runs once the view is attached.
        view.requestApplyInsets();
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override // java.lang.Runnable
    public final void run() {
        // run does nothing if a already cleared deferred.
        if (this.deferred) {
            this.deferred = false;
            this.animating = false;
            InsetsWrapper insets = this.lastInsets;
            if (insets != null) {
                ov4 holder = this.insetsHolder;
                holder.s.f(CommonUtilsKt.F(insets.a.i(8)));
                ov4.b(holder, insets);
                this.lastInsets = null;
            }
        }
    }
}
