/*
 * Applies a big-text notification style: applyStyle attaches a platform BigTextStyle carrying
 * bigText, and getStyleName reports a fixed class name.
 */
package unnamed;

import android.app.Notification;

public final class BigTextStyleCompat extends NotificationStyle {
   public CharSequence bigText;

   @Override
   public final void applyStyle(NotificationBuilderWrapper wrapper) {
      Notification.Builder builder = (Notification.Builder)wrapper.builder;
      // Passing the builder to the constructor attaches the style to it, so the new object need
      // not be kept.
      new Notification.BigTextStyle(builder).setBigContentTitle(null).bigText(this.bigText);
   }

   @Override
   public final String getStyleName() {
      return "androidx.core.app.NotificationCompat$BigTextStyle";
   }
}
