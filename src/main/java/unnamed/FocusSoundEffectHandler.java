/*
 * Plays a focus-navigation sound on the held view for a focus event, mapping the event's direction
 * to a focus direction and then to a sound-effect constant chosen by API level.
 */
package unnamed;

import android.os.Build;
import android.view.SoundEffectConstants;

public final class FocusSoundEffectHandler implements TwoArgFunction {
   public final TouchView audioPlayer;

   public FocusSoundEffectHandler(TouchView audioPlayer) {
      this.audioPlayer = audioPlayer;
   }

   @Override
   public final Object invoke(Object event, Object flag) {
      byte direction = ((FocusEvent)event).direction;
      boolean flagValue = (Boolean)flag;
      Integer focusDirection = FocusUtils.toFocusDirection(direction);
      int soundEffect;
      // Directions with no mapping play nothing.
      if (focusDirection != null) {
         soundEffect = focusDirection;
         TouchView view = this.audioPlayer;
         // API 31 and up also passes the boolean flag; older versions map the direction alone.
         if (Build.VERSION.SDK_INT >= 31) {
            soundEffect = SoundEffectHelper.INSTANCE.getSoundEffect(soundEffect, flagValue);
         } else {
            soundEffect = SoundEffectConstants.getContantForFocusDirection(soundEffect);
         }

         view.playSoundEffect(soundEffect);
      }

      return EmptyResult.INSTANCE;
   }
}
