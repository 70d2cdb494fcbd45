// Stand-in for Media3 UI's PlayerControlView under a renamed name: the controls' frame that keeps the show timeout, the visibility listeners, the settings popup, the player its track lists change and the subtitle button with its on/off looks.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import java.util.concurrent.CopyOnWriteArrayList;

public class PlayerControlsView extends FrameLayout {
   public final CopyOnWriteArrayList<VisibilityListener> listeners = new CopyOnWriteArrayList<>();
   public final PopupWindow popupWindow;
   public final int popupOffset;
   public int showTimeoutMs = 5000;
   // The player whose track selection the track lists change; null until one is set.
   public PlayerEngine trackSelector;
   // Set by whoever lays the controls out; a null button is not updated.
   public ImageView subtitleButton;
   public Drawable subtitleOnIcon;
   public Drawable subtitleOffIcon;
   public String subtitleOnDescription;
   public String subtitleOffDescription;

   public PlayerControlsView(Context context) {
      super(context);
      this.popupWindow = new PopupWindow(context);
      // Media3 keeps the popup 2dp clear of the anchor's edge.
      this.popupOffset = (int)(2.0F * context.getResources().getDisplayMetrics().density);
   }

   public int getShowTimeoutMs() {
      return this.showTimeoutMs;
   }

   // The popup keeps its width within the controls' width less both offsets.
   public void updatePopupPosition() {
      int maxWidth = this.getWidth() - this.popupOffset * 2;
      if (maxWidth > 0 && this.popupWindow.getWidth() > maxWidth) {
         this.popupWindow.setWidth(maxWidth);
      }
   }
}
