/*
 * Drives the show, hide and minimize transitions of the player controls. The constructor looks up
 * the control views, builds five 250 ms animator sets and two plain fades, and creates one
 * runnable per pending action, so each can later be removed by identity. visibilityState holds the
 * current mode: setVisibilityState makes the player view gone in state 2 and notifies the view's
 * listeners on each change, and scheduleAutoHide cancels all hide runnables before posting at most
 * one. The layout listener of kind 2 sets isOverflowVisible, which setViewVisible then reflects in
 * the views.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.jalnonex.plus.R;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ControlsVisibilityManager {
   public final PlayerControlsView playerView;
   public final ViewGroup centerControls;
   public final ViewGroup minimalControls;
   public final ViewGroup bottomBar;
   public final ViewGroup timeBar;
   public final View progressView;
   public final ViewGroup basicControls;
   public final ViewGroup extraControls;
   public final View overflowShowButton;
   public final ViewGroup topControls;
   public final View controlsBackground;
   public final ViewGroup extraControlsScrollView;
   /**
    * True while the controls are collapsed; it makes setViewVisible keep persistent controls
    * INVISIBLE instead of VISIBLE.
    */
   public boolean isOverflowVisible;
   /**
    * Each runnable is made once and reused, so removeCallbacks in cancelHideCallbacks matches the
    * exact instance that was posted.
    */
   public final ControlsRunnable updateLayoutRunnable;
   public final ControlsRunnable hideRunnable;
   public final ControlsRunnable hideAfterDelayRunnable;
   public final ControlsRunnable hideAfterTimeoutRunnable;
   public final ControlsRunnable hideIfPlayingRunnable;
   public final LayoutChangeListener layoutChangeListener;
   public final AnimatorSet hideAnimSet;
   public final AnimatorSet minimizeAnimSet;
   public final AnimatorSet hideToMinimalAnimSet;
   public final AnimatorSet showAnimSet;
   public final AnimatorSet expandAnimSet;
   public final ValueAnimator hideFadeAnimator;
   /**
    * When false, scheduleAutoHide posts hideIfPlayingRunnable, and resumeVisibilityAnimation
    * resets to state 0 instead of animating.
    */
   public boolean canAutoHide;
   public final ValueAnimator showFadeAnimator;
   /**
    * Set when resumeVisibilityAnimation runs in state 3.
    */
   public boolean isTimeBarDirty;
   /**
    * The code here distinguishes values 0 to 4: 2 makes the player view gone, 3 stops auto-hide
    * scheduling, 4 skips it on resume, and 1 uses the fixed 2000 ms hide delay.
    */
   public byte visibilityState;
   /**
    * Views last shown through setViewVisible; isVisibleView checks membership in this list.
    */
   public final ArrayList visibleViews;

   public ControlsVisibilityManager(PlayerControlsView playerView) {
      this.playerView = playerView;
      this.updateLayoutRunnable = new ControlsRunnable(this, (byte)0);
      this.hideRunnable = new ControlsRunnable(this, (byte)3);
      this.hideAfterDelayRunnable = new ControlsRunnable(this, (byte)4);
      this.hideAfterTimeoutRunnable = new ControlsRunnable(this, (byte)5);
      this.hideIfPlayingRunnable = new ControlsRunnable(this, (byte)6);
      this.layoutChangeListener = new LayoutChangeListener(this, (byte)2);
      this.canAutoHide = true;
      this.visibilityState = (byte)0;
      this.visibleViews = new ArrayList();
      // findViewById returns null for ids missing from the layout, so these view fields may be
      // null.
      this.topControls = (ViewGroup)playerView.findViewById(R.id.exo_top_controls);
      this.controlsBackground = playerView.findViewById(R.id.exo_controls_background);
      this.centerControls = (ViewGroup)playerView.findViewById(R.id.exo_center_controls);
      this.minimalControls = (ViewGroup)playerView.findViewById(R.id.exo_minimal_controls);
      this.bottomBar = (ViewGroup)playerView.findViewById(R.id.exo_bottom_bar);
      this.timeBar = (ViewGroup)playerView.findViewById(R.id.exo_time);
      this.progressView = playerView.findViewById(R.id.exo_progress);
      this.basicControls = (ViewGroup)playerView.findViewById(R.id.exo_basic_controls);
      this.extraControls = (ViewGroup)playerView.findViewById(R.id.exo_extra_controls);
      this.extraControlsScrollView = (ViewGroup)playerView.findViewById(R.id.exo_extra_controls_scroll_view);
      this.overflowShowButton = playerView.findViewById(R.id.exo_overflow_show);
      View overflowHideButton = playerView.findViewById(R.id.exo_overflow_hide);
      View overflowShow = this.overflowShowButton;
      // The overflow buttons get listeners only when both exist.
      if (overflowShow != null && overflowHideButton != null) {
         overflowShow.setOnClickListener(new ControlClickListener(this, (byte)5));
         overflowHideButton.setOnClickListener(new ControlClickListener(this, (byte)5));
      }

      // This fade-out is shared by hideAnimSet and hideToMinimalAnimSet, so it belongs to two
      // sets.
      ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(new float[]{1.0F, 0.0F});
      fadeOutAnimator.setInterpolator(new LinearInterpolator());
      fadeOutAnimator.addUpdateListener(new FadeUpdateListener(this, (byte)3));
      fadeOutAnimator.addListener(new VisibilityAnimatorListener(this, (byte)0));
      // This fade-in is shared by showAnimSet and expandAnimSet.
      ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
      fadeInAnimator.setInterpolator(new LinearInterpolator());
      fadeInAnimator.addUpdateListener(new FadeUpdateListener(this, (byte)0));
      fadeInAnimator.addListener(new VisibilityAnimatorListener(this, (byte)1));
      Resources resources = playerView.getResources();
      // Slide distance that leaves a progress-bar height of the bar in view; e.g. a 60 px bar and
      // a 12 px progress bar give 48, while hiddenOffset slides the full 60.
      float minimalOffset = resources.getDimension(R.dimen.exo_styled_bottom_bar_height) - resources.getDimension(R.dimen.exo_styled_progress_bar_height);
      float hiddenOffset = resources.getDimension(R.dimen.exo_styled_bottom_bar_height);
      ObjectAnimator progressToMinimal = createTranslationAnimator(this.progressView, 0.0F, minimalOffset);
      ObjectAnimator bottomBarToMinimal = createTranslationAnimator(this.bottomBar, 0.0F, minimalOffset);
      // Slides from 0 to minimalOffset while fading out.
      this.hideAnimSet = new AnimatorSet();
      this.hideAnimSet.setDuration(250L);
      this.hideAnimSet.addListener(new AnimatorStateListener(this, playerView, (byte)0));
      this.hideAnimSet.play(fadeOutAnimator).with(progressToMinimal).with(bottomBarToMinimal);
      ObjectAnimator progressMinimalToHidden = createTranslationAnimator(this.progressView, minimalOffset, hiddenOffset);
      ObjectAnimator bottomBarMinimalToHidden = createTranslationAnimator(this.bottomBar, minimalOffset, hiddenOffset);
      // Continues from minimalOffset to hiddenOffset, with no fade.
      this.minimizeAnimSet = new AnimatorSet();
      this.minimizeAnimSet.setDuration(250L);
      this.minimizeAnimSet.addListener(new AnimatorStateListener(this, playerView, (byte)1));
      this.minimizeAnimSet.play(progressMinimalToHidden).with(bottomBarMinimalToHidden);
      ObjectAnimator progressToHidden = createTranslationAnimator(this.progressView, 0.0F, hiddenOffset);
      ObjectAnimator bottomBarToHidden = createTranslationAnimator(this.bottomBar, 0.0F, hiddenOffset);
      // Slides straight from 0 to hiddenOffset while fading out.
      this.hideToMinimalAnimSet = new AnimatorSet();
      this.hideToMinimalAnimSet.setDuration(250L);
      this.hideToMinimalAnimSet.addListener(new AnimatorStateListener(this, playerView, (byte)2));
      this.hideToMinimalAnimSet.play(fadeOutAnimator).with(progressToHidden).with(bottomBarToHidden);
      ObjectAnimator progressMinimalToShown = createTranslationAnimator(this.progressView, minimalOffset, 0.0F);
      ObjectAnimator bottomBarMinimalToShown = createTranslationAnimator(this.bottomBar, minimalOffset, 0.0F);
      // showAnimSet slides from minimalOffset back to 0 and expandAnimSet from hiddenOffset back
      // to 0; both fade in.
      this.showAnimSet = new AnimatorSet();
      this.showAnimSet.setDuration(250L);
      this.showAnimSet.addListener(new VisibilityAnimatorListener(this, (byte)2));
      this.showAnimSet.play(fadeInAnimator).with(progressMinimalToShown).with(bottomBarMinimalToShown);
      ObjectAnimator progressHiddenToShown = createTranslationAnimator(this.progressView, hiddenOffset, 0.0F);
      ObjectAnimator bottomBarHiddenToShown = createTranslationAnimator(this.bottomBar, hiddenOffset, 0.0F);
      this.expandAnimSet = new AnimatorSet();
      this.expandAnimSet.setDuration(250L);
      this.expandAnimSet.addListener(new VisibilityAnimatorListener(this, (byte)3));
      this.expandAnimSet.play(fadeInAnimator).with(progressHiddenToShown).with(bottomBarHiddenToShown);
      // Standalone fades with no translation, each with its own update and end listener.
      this.showFadeAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
      this.showFadeAnimator.setDuration(250L);
      this.showFadeAnimator.addUpdateListener(new FadeUpdateListener(this, (byte)1));
      this.showFadeAnimator.addListener(new VisibilityAnimatorListener(this, (byte)4));
      this.hideFadeAnimator = ValueAnimator.ofFloat(new float[]{1.0F, 0.0F});
      this.hideFadeAnimator.setDuration(250L);
      this.hideFadeAnimator.addUpdateListener(new FadeUpdateListener(this, (byte)2));
      this.hideFadeAnimator.addListener(new VisibilityAnimatorListener(this, (byte)5));
   }

   /**
    * Width plus left and right margins when the params carry margins; e.g. width 100 with margins
    * 8 and 8 gives 116, and null gives 0.
    */
   public static int getOuterWidth(View view) {
      if (view == null) {
         return 0;
      } else {
         int width = view.getWidth();
         ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
         if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)layoutParams;
            return params.leftMargin + params.rightMargin + width;
         } else {
            return width;
         }
      }
   }

   /**
    * Animates translationY from fromY to toY; the duration set on the enclosing AnimatorSet
    * applies to it.
    */
   public static ObjectAnimator createTranslationAnimator(View view, float fromY, float toY) {
      float[] values = new float[]{fromY, toY};
      return ObjectAnimator.ofFloat(view, "translationY", values);
   }

   /**
    * True for the bottom bar, the media route placeholder and the previous, next, rewind and
    * fast-forward buttons; while collapsed these stay INVISIBLE and so keep their layout space.
    */
   public static boolean isPersistentControl(View view) {
      int id = view.getId();
      return id != R.id.exo_bottom_bar && id != R.id.exo_media_route_button_placeholder && id != R.id.exo_prev && id != R.id.exo_next && id != R.id.exo_rew && id != R.id.exo_rew_with_amount && id != R.id.exo_ffwd && id != R.id.exo_ffwd_with_amount ? false : true;
   }

   /**
    * Fraction 1 puts the extra scroll view in place and makes the time bar and basic controls
    * transparent; e.g. width 300 and fraction 0.25 give translationX 225 and alpha 0.75.
    */
   public final void applyVisibilityFraction(float fraction) {
      View view = this.extraControlsScrollView;
      if (view != null) {
         int width = view.getWidth();
         view.setTranslationX((int)((float)width * (1.0F - fraction)));
      }

      view = this.timeBar;
      if (view != null) {
         view.setAlpha(1.0F - fraction);
      }

      view = this.basicControls;
      if (view != null) {
         view.setAlpha(1.0F - fraction);
      }

   }

   public final boolean isVisibleView(View view) {
      boolean visible;
      // Null never counts as visible.
      if (view == null || !this.visibleViews.contains(view)) {
         visible = false;
      } else {
         visible = true;
      }

      return visible;
   }

   public final void postDelayedSafe(Runnable controlsRunnable, long delayMillis) {
      // Negative delays are dropped rather than posted.
      if (delayMillis >= 0L) {
         this.playerView.postDelayed(controlsRunnable, delayMillis);
      }

   }

   public final void cancelHideCallbacks() {
      // Removes all four hide runnables, so the next schedule leaves at most one pending.
      this.playerView.removeCallbacks(this.hideIfPlayingRunnable);
      this.playerView.removeCallbacks(this.hideRunnable);
      this.playerView.removeCallbacks(this.hideAfterTimeoutRunnable);
      this.playerView.removeCallbacks(this.hideAfterDelayRunnable);
   }

   public final void scheduleAutoHide() {
      // In state 3 nothing is cancelled or posted.
      if (this.visibilityState != 3) {
         this.cancelHideCallbacks();
         int showTimeoutMs = this.playerView.getShowTimeoutMs();
         // A timeout of zero or less leaves nothing pending, since the callbacks were already
         // removed.
         if (showTimeoutMs > 0) {
            if (!this.canAutoHide) {
               this.postDelayedSafe(this.hideIfPlayingRunnable, (long)showTimeoutMs);
            } else if (this.visibilityState == 1) {
               // State 1 uses a fixed 2000 ms, whatever the configured timeout.
               this.postDelayedSafe(this.hideAfterDelayRunnable, 2000L);
            } else {
               this.postDelayedSafe(this.hideAfterTimeoutRunnable, (long)showTimeoutMs);
            }

         }
      }
   }

   public final void setViewVisible(View view, boolean visible) {
      if (view == null) {
         return;
      }

      ArrayList views = this.visibleViews;
      if (!visible) {
         // 8 is GONE, 4 INVISIBLE and 0 VISIBLE.
         view.setVisibility(8);
         views.remove(view);
      } else {
         if (this.isOverflowVisible && isPersistentControl(view)) {
            view.setVisibility(4);
         } else {
            view.setVisibility(0);
         }

         views.add(view);
      }

   }

   public final void setVisibilityState(int state) {
      byte previousState = this.visibilityState;
      this.visibilityState = (byte)state;
      PlayerControlsView controlView = this.playerView;
      // Entering state 2 makes the whole player view GONE, and only leaving state 2 restores
      // VISIBLE; other transitions leave its visibility alone.
      if (state == 2) {
         controlView.setVisibility(8);
      } else if (previousState == 2) {
         controlView.setVisibility(0);
      }

      // Listeners run only on a real change; iterating a CopyOnWriteArrayList walks a snapshot, so
      // a listener may unregister during notification.
      if (previousState != state) {
         for (VisibilityListener listener : (CopyOnWriteArrayList<VisibilityListener>)controlView.listeners) {
            controlView.getVisibility();
            ((VisibilityCallback)listener).host.notifyVisibility();
         }
      }

   }

   public final void resumeVisibilityAnimation() {
      // Without auto-hide the controls go straight to state 0 and a new hide is scheduled.
      if (!this.canAutoHide) {
         this.setVisibilityState(0);
         this.scheduleAutoHide();
      } else {
         // Starts the animation that matches the state; state 3 marks the time bar dirty, and then
         // scheduleAutoHide does nothing; state 4 returns before scheduling; state 0 or any other
         // value only reschedules.
         switch(this.visibilityState) {
         case 1:
            this.showAnimSet.start();
            break;
         case 2:
            this.expandAnimSet.start();
            break;
         case 3:
            this.isTimeBarDirty = true;
            break;
         case 4:
            return;
         }

         this.scheduleAutoHide();
      }
   }
}
