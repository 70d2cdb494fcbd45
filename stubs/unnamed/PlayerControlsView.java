// Stand-in for Media3 UI's PlayerControlView under a renamed name: the controls' frame that keeps the show timeout, the visibility listeners, the settings popup, the player its track lists change and the subtitle button with its on/off looks.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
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

   // The other buttons, set by whoever lays the controls out like subtitleButton; one
   // PlayerControlsListener hears their clicks.
   public View nextButton;
   public View previousButton;
   public View fastForwardButton;
   public View rewindButton;
   public View playPauseButton;
   public View repeatToggleButton;
   public View shuffleButton;
   public View settingsButton;
   public View speedButton;
   public View audioTrackButton;
   // Shows and hides the controls and restarts their auto-hide timer.
   public final ControlsVisibilityManager visibilityManager = new ControlsVisibilityManager(this);
   // The player the buttons drive; null until one is set, and then clicks do nothing.
   public PlayerWrapper player;
   public boolean showPlayButtonIfSuppressed;
   // Which repeat modes the repeat button steps through besides off: bit 0 one, bit 1 all.
   public int repeatToggleModes;
   // Whether the auto-hide timer restarts when the settings popup closes; false while the popup is
   // being swapped for another list.
   public boolean needToHideBars = true;
   // The lists the settings popup can show: the main settings, speeds, audio and text tracks.
   public ItemAdapter settingsAdapter;
   public ItemAdapter speedAdapter;
   public TrackSelectionAdapter audioTrackAdapter;
   public TrackSelectionAdapter subtitleAdapter;
   // What the controls show now, kept by the update calls: the popup's list, the position, the
   // timeline and the speed.
   public ItemAdapter shownAdapter;
   public long positionMs;
   public Timeline timeline;
   public float playbackSpeed = 1.0F;

   // Opens the settings popup over anchor with the given list; closing the old popup first must
   // not restart the auto-hide timer.
   public void showSettingsWindow(ItemAdapter adapter, View anchor) {
      this.shownAdapter = adapter;
      this.needToHideBars = false;
      this.popupWindow.dismiss();
      this.needToHideBars = true;
      updatePopupPosition();
      this.popupWindow.showAsDropDown(anchor, this.getWidth() - this.popupWindow.getWidth() - this.popupOffset,
            -this.popupWindow.getHeight() - this.popupOffset);
   }

   // Play or pause, whichever a press would do now, and enabled when the player can do it.
   public void updatePlayPauseButton() {
      if (this.playPauseButton == null || this.player == null) {
         return;
      }
      boolean showPlay = MathUtil.shouldShowPlayButton(this.player, this.showPlayButtonIfSuppressed);
      this.playPauseButton.setContentDescription(showPlay ? "Play" : "Pause");
      this.playPauseButton.setEnabled(this.player.isCommandAvailable(1));
   }

   public void updateProgress() {
      if (this.player != null) {
         this.positionMs = this.player.getCurrentPosition();
      }
   }

   // The repeat button shows the mode on (activated) unless it is off.
   public void updateRepeatModeButton() {
      if (this.repeatToggleButton == null || this.player == null) {
         return;
      }
      this.repeatToggleButton.setEnabled(this.player.isCommandAvailable(15));
      this.repeatToggleButton.setActivated(this.player.getRepeatMode() != 0);
   }

   public void updateShuffleButton() {
      if (this.shuffleButton == null || this.player == null) {
         return;
      }
      this.shuffleButton.setEnabled(this.player.isCommandAvailable(14));
      this.shuffleButton.setActivated(this.player.getShuffleModeEnabled());
   }

   // Each seek button is enabled when its command is: previous 7, next 9, back 11, forward 12.
   public void updateNavigation() {
      if (this.player == null) {
         return;
      }
      setEnabled(this.previousButton, this.player.isCommandAvailable(7));
      setEnabled(this.nextButton, this.player.isCommandAvailable(9));
      setEnabled(this.rewindButton, this.player.isCommandAvailable(11));
      setEnabled(this.fastForwardButton, this.player.isCommandAvailable(12));
   }

   private static void setEnabled(View button, boolean enabled) {
      if (button != null) {
         button.setEnabled(enabled);
      }
   }

   public void updateTimeline() {
      if (this.player == null) {
         return;
      }
      this.timeline = this.player.getCurrentTimeline();
      updateProgress();
   }

   public void updatePlaybackSpeedList() {
      if (this.player != null) {
         this.playbackSpeed = this.player.getPlaybackSettings().speed;
      }
   }

   // The audio and text buttons are enabled when their lists have tracks to pick.
   public void updateTrackLists() {
      if (this.audioTrackAdapter != null) {
         setEnabled(this.audioTrackButton, !this.audioTrackAdapter.items.isEmpty());
      }
      if (this.subtitleAdapter != null) {
         setEnabled(this.subtitleButton, !this.subtitleAdapter.items.isEmpty());
      }
   }
}
