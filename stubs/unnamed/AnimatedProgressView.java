// Stand-in for Media3 UI's DefaultTimeBar under a renamed name: the progress bar whose scrubber scale animates between 0 and 1.
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

public class AnimatedProgressView extends View {
   public final ValueAnimator animator = new ValueAnimator();
   public float currentValue = 1.0F;
   public boolean fadingOut;

   public AnimatedProgressView(Context context) {
      super(context);
      // Each animation step stores the scrubber's scale and redraws.
      this.animator.addUpdateListener(animation -> {
         this.currentValue = (Float)animation.getAnimatedValue();
         this.invalidate();
      });
   }
}
