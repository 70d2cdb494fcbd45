/*
 * Relays the platform's window-insets animation callbacks to an InsetsAnimationHandler, wrapping
 * each WindowInsetsAnimation in an InsetsAnimationState cached in a map keyed by the platform
 * object. onPrepare and onStart look up or create the wrapper. onProgress refreshes the fraction
 * of every running animation before handing the insets to the handler. onEnd reports the wrapper
 * and then drops it from the map.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    /**
     * Every callback for one animation sees the same wrapper; entries are removed only in onEnd.
     */
    public final HashMap animationsByHandle = new HashMap();
    public final InsetsAnimationHandler controller;
    /**
     * runningAnimations is a read-only view of this list, created once, so the handler gets the
     * same list object on each frame while its contents are replaced.
     */
    public ArrayList animationList;
    public List runningAnimations;

    public InsetsAnimationCallback(InsetsAnimationHandler controller) {
        // controller.n becomes the platform callback's dispatch mode.
        super(controller.n);
        this.controller = controller;
    }

    public final InsetsAnimationState getOrCreateAnimation(WindowInsetsAnimation windowInsetsAnimation) {
        HashMap hashMap = this.animationsByHandle;
        InsetsAnimationState animation = (InsetsAnimationState) hashMap.get(windowInsetsAnimation);
        if (animation == null) {
            animation = new InsetsAnimationState(0, null, 0L);
            animation.a = new PlatformAnimationState(windowInsetsAnimation);
            hashMap.put(windowInsetsAnimation, animation);
        }
        return animation;
    }

    @Override // android.view.WindowInsetsAnimation.Callback
    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        // The handler is notified before removal; for an animation never seen before, a fresh
        // wrapper is created just to report it.
        this.controller.a(getOrCreateAnimation(windowInsetsAnimation));
        this.animationsByHandle.remove(windowInsetsAnimation);
    }

    @Override // android.view.WindowInsetsAnimation.Callback
    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        this.controller.c(getOrCreateAnimation(windowInsetsAnimation));
    }

    @Override // android.view.WindowInsetsAnimation.Callback
    public final WindowInsets onProgress(WindowInsets windowInsets, List list) {
        ArrayList arrayList = this.animationList;
        if (arrayList == null) {
            this.runningAnimations = Collections.unmodifiableList(this.animationList = new ArrayList(list.size()));
        } else {
            arrayList.clear();
        }
        // Walks from last to first, so animationList ends up in reverse platform order; each
        // wrapper's fraction is updated before the handler is called.
        for (int size = list.size() - 1; size >= 0; size--) {
            WindowInsetsAnimation animation2 = (WindowInsetsAnimation) list.get(size);
            InsetsAnimationState animation3 = getOrCreateAnimation(animation2);
            animation3.a.e(animation2.getFraction());
            this.animationList.add(animation3);
        }
        InsetsWrapper wrappedInsets = InsetsWrapper.c(windowInsets, null);
        InsetsAnimationHandler insetsAnimationContainer = this.controller;
        return insetsAnimationContainer.d(wrappedInsets, this.runningAnimations).b();
    }

    @Override // android.view.WindowInsetsAnimation.Callback
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        InsetsAnimationState animation = getOrCreateAnimation(windowInsetsAnimation);
        // The handler may return different bounds: fields n and o of its Config are converted with
        // toPlatform and passed to BoundsHelper.g to build the returned Bounds.
        Config config = new Config(bounds);
        InsetsAnimationHandler insetsAnimationContainer = this.controller;
        Config animationBounds = insetsAnimationContainer.e(animation, config);
        BoundsHelper.y();
        return BoundsHelper.g(((InsetsCompat) animationBounds.n).toPlatform(), ((InsetsCompat) animationBounds.o).toPlatform());
    }
}
