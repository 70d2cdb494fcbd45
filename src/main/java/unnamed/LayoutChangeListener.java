/*
 * Reacts to view layout changes for one of three owners, chosen by the type byte given at
 * construction: a message feed, a popup of the player controls, or the controls visibility
 * manager. Each branch casts the stored target to its owner type, so the type must match the
 * object passed in. Case 0 and the default post their follow-up work instead of running it inside
 * the callback.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
   public final byte value;
   public final Object self;

   public LayoutChangeListener(Object target, byte type) {
      this.value = type;
      this.self = target;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      byte type = this.value;
      Object target = this.self;
      switch(type) {
      case 0: {
         MessageFeedView feedView = (MessageFeedView)target;
         // Only a height change matters, and only while the feed is pinned to the bottom.
         if (bottom - top != oldBottom - oldTop && feedView.stickToBottom) {
            feedView.recyclerView.post(new FeedRunnable(feedView, (byte)1));
         }

         return;
      }
      case 1: {
         PlayerControlsView controlView = (PlayerControlsView)target;
         int offset = controlView.popupOffset;
         PopupWindow popupWindow = controlView.popupWindow;
         // A size change while the popup shows re-anchors it at x = view width - popup width -
         // offset and y = -(popup height + offset), and -1 keeps its size; e.g. 1080, 400 and 16
         // give x 664.
         if ((right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) && popupWindow.isShowing()) {
            controlView.updatePopupPosition();
            popupWindow.update(view, controlView.getWidth() - popupWindow.getWidth() - offset, -popupWindow.getHeight() - offset, -1, -1);
         }

         return;
      }
      // Any other type, including the 2 used by ControlsVisibilityManager, decides whether the
      // controls must collapse.
      default: {
         ControlsVisibilityManager manager = (ControlsVisibilityManager)target;
         View playerView = manager.playerView;
         int availableWidth = playerView.getWidth() - playerView.getPaddingLeft() - playerView.getPaddingRight();
         int availableHeight = playerView.getHeight() - playerView.getPaddingBottom() - playerView.getPaddingTop();
         View centerControls = manager.centerControls;
         int centerOuterWidth = ControlsVisibilityManager.getOuterWidth(centerControls);
         int centerHorizontalPadding = 0;
         if (centerControls != null) {
            int paddingLeft = centerControls.getPaddingLeft();
            centerHorizontalPadding = centerControls.getPaddingRight() + paddingLeft;
         }

         // Content width of the center controls: outer width minus their own horizontal padding.
         int centerWidth = centerOuterWidth - centerHorizontalPadding;
         int centerOuterHeight = 0;
         if (centerControls != null) {
            centerOuterHeight = centerControls.getHeight();
            ViewGroup.LayoutParams layoutParams = centerControls.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
               ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)layoutParams;
               centerOuterHeight += params.topMargin + params.bottomMargin;
            }
         }

         int centerVerticalPadding = 0;
         if (centerControls != null) {
            int paddingTop = centerControls.getPaddingTop();
            centerVerticalPadding = centerControls.getPaddingBottom() + paddingTop;
         }

         int centerHeight = centerOuterHeight - centerVerticalPadding;
         int timeBarWidth = ControlsVisibilityManager.getOuterWidth(manager.timeBar);
         // The width needed is the larger of the center content and the time bar plus the overflow
         // button.
         int requiredWidth = Math.max(centerWidth, ControlsVisibilityManager.getOuterWidth(manager.overflowShowButton) + timeBarWidth);
         View bottomBar = manager.bottomBar;
         int bottomBarHeight = 0;
         if (bottomBar != null) {
            bottomBarHeight = bottomBar.getHeight();
            ViewGroup.LayoutParams layoutParams = bottomBar.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
               ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)layoutParams;
               bottomBarHeight += params.topMargin + params.bottomMargin;
            }
         }

         // Collapse when the controls no longer fit into the player.
         boolean shouldCollapse = !(availableWidth > requiredWidth && availableHeight > centerHeight + (bottomBarHeight << 1));
         // Height must exceed the center content plus twice the bottom bar; e.g. available 400,
         // center 200 and bar 100 give 400 > 400 false, so it collapses. Runnable 1 is posted only
         // when the flag flips.
         if (manager.isOverflowVisible != shouldCollapse) {
            manager.isOverflowVisible = shouldCollapse;
            view.post(new ControlsRunnable(manager, (byte)1));
         }

         boolean widthChanged = right - left != oldRight - oldLeft;
         // Runnable 2 is posted on a width change only while not collapsed.
         if (!manager.isOverflowVisible && widthChanged) {
            view.post(new ControlsRunnable(manager, (byte)2));
         }

         return;
      }
      }
   }
}
