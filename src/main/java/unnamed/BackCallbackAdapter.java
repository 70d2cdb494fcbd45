/*
 * Routes platform predictive-back callbacks to one of two targets chosen by kind. Kind 0 drives a
 * message swipe through static fields in BackNavigation_Android. onBackStarted picks the edge view
 * and records the start X, onBackProgressed moves the swipe, and onBackCancelled commits or resets
 * it. Other kinds forward to a PlatformBackInput and its dispatcher. onBackStarted dispatches the
 * input once and sets registered, progress and cancel act only on the dispatcher's pending
 * gesture, and invoke calls the input. The registered flag ties these steps together, so progress
 * is forwarded only after a start.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import java.lang.ref.Reference;

public final class BackCallbackAdapter implements OnBackAnimationCallback {

   /**
    * With 0, target is used only as the BackTarget on invoke; with any other value it must be a
    * PlatformBackInput.
    */
   public final byte kind;
   public final Object target;

   public BackCallbackAdapter(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onBackCancelled() {
      switch (this.kind) {
         case 0: {
            // Non-null only when onBackStarted accepted a view, so a cancel without an accepted
            // start does nothing.
            SwipeMessageView view = (SwipeMessageView) BackNavigation_Android.backGestureView;
            if (view != null) {
               // Both static references are cleared, so a later gesture finds no candidate until
               // edgeView is set again.
               BackNavigation_Android.backGestureView = null;
               BackNavigation_Android.edgeView = null;
               // Only commit when the gesture lasted long enough and the line did not change meanwhile
               if (SystemClock.uptimeMillis() - BackNavigation_Android.edgeTime >= 280L && view.line == view.pendingLine) {
                  // Example: with edgeTime 1000 and uptime 1250, 250 is below 280, so the release
                  // is skipped and the swipe is only reset.
                  view.handleSwipeRelease();
               }
               // Runs whether or not the release was committed.
               view.pendingLine = null;
               view.resetSwipe(true);
            }
            return;
         }
         default: {
            BackInput input = (PlatformBackInput) this.target;
            BackDispatcher dispatcher = input.dispatcher;
            if (dispatcher != null) {
               // When onBackStarted never registered this input, it is dispatched here with a null
               // event before the cancel is handled.
               if (!input.registered) {
                  dispatcher.dispatch(input, null);
               }
               DispatcherState state = (DispatcherState) dispatcher.state;
               // Acts only when this input owns the pending gesture at priority -1; otherwise only
               // the registered flag is reset.
               if (input.equals(state.pendingInput) && -1 == state.pendingPriority) {
                  BackEventCallback callback = state.pendingCallback;
                  if (callback == null) {
                     callback = state.callbackFor(-1);
                  }
                  // The pending fields are cleared before end() runs, so the gesture is no longer
                  // pending while the callback executes.
                  state.pendingCallback = null;
                  state.pendingPriority = 0;
                  state.pendingInput = null;
                  if (callback != null) {
                     callback.end();
                  }
                  state.owner.enqueue(null, BackCancelState.INSTANCE);
               }
               // Reset so the next onBackStarted dispatches the input again.
               input.registered = false;
            } else {
               Diagnostics.report("This input is not added to any dispatcher.");
            }
            return;
         }
      }
   }

   @Override
   public final void onBackInvoked() {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            // handleBack runs only when tryClose did not close anything and no sheet is active.
            if (!BackNavigation_Android.tryClose(true) && !BackNavigation_Android.hasActiveSheet()) {
               BackNavigation_Android.handleBack((BackTarget) target);
            }
            return;
         default:
            ((PlatformBackInput) target).invoke();
            return;
      }
   }

   @Override
   public final void onBackProgressed(BackEvent event) {
      byte kind = this.kind;
      switch (kind) {
         case 0: {
            float touchX = event.getTouchX();
            SwipeMessageView view = (SwipeMessageView) BackNavigation_Android.backGestureView;
            if (view != null) {
               float offset = BackNavigation_Android.swipeOffset;
               // Swipe X is touchX - startX + offset before clamping; for example, start 20, touch
               // 80 and offset 10 give 70.
               view.applySwipe(view.clampSwipeX(touchX - BackNavigation_Android.startX + offset));
            }
            return;
         }
         default: {
            BackInput input = (PlatformBackInput) this.target;
            BackGesture convertBackEvent = ComposeUtils2.convertBackEvent(event);
            BackDispatcher dispatcher = input.dispatcher;
            if (dispatcher != null) {
               // Unlike cancel, progress never dispatches; it is dropped until a start has
               // registered the input.
               if (input.registered) {
                  DispatcherState state = (DispatcherState) dispatcher.state;
                  if (input.equals(state.pendingInput) && -1 == state.pendingPriority) {
                     BackEventCallback callback = state.pendingCallback;
                     if (callback == null) {
                        callback = state.callbackFor(-1);
                     }
                     if (callback != null) {
                        callback.update(convertBackEvent);
                     }
                     // The progress state is enqueued even when no callback was found.
                     state.owner.enqueue(null, new BackProgressState(convertBackEvent));
                  }
               }
            } else {
               Diagnostics.report("This input is not added to any dispatcher.");
            }
            return;
         }
      }
   }

   @Override
   public final void onBackStarted(BackEvent event) {
      byte kind = this.kind;
      switch (kind) {
         case 0: {
            float touchX = event.getTouchX();
            boolean fromLeft;
            if (event.getSwipeEdge() == 0) {
               fromLeft = true;
            } else {
               fromLeft = false;
            }
            // Cleared first, so a start that does not qualify leaves no stale view for progress or
            // cancel.
            BackNavigation_Android.backGestureView = null;
            Reference weakReference = BackNavigation_Android.edgeView;
            if (weakReference != null) {
               SwipeMessageView view = (SwipeMessageView) weakReference.get();
               // The view must match the recorded edge side, still be attached and offer a swipe
               // action for that side.
               if (view != null && fromLeft == BackNavigation_Android.edgeRight && view.isAttachedToWindow() && view.hasSwipeAction(fromLeft)) {
                  BackNavigation_Android.backGestureView = view;
                  BackNavigation_Android.startX = touchX;
                  BackNavigation_Android.swipeOffset = BackNavigation_Android.edgeOffsetX;
                  // The pending long-press, any running animator and the tap and selection state
                  // are cleared, so only this gesture moves the view.
                  view.removeCallbacks(view.actionLongPressRunnable);
                  view.isTap = false;
                  view.isDetectingActionGesture = true;
                  view.isActionDrag = false;
                  ValueAnimator valueAnimator = view.swipeAnimator;
                  if (valueAnimator != null) {
                     valueAnimator.cancel();
                  }
                  view.swipeAnimator = null;
                  view.selectedIndex = -1;
                  view.leftHapticFired = false;
                  // Snapshot compared in onBackCancelled to detect a line change during the
                  // gesture.
                  view.pendingLine = view.line;
                  view.prepareSwipe();
                  view.applySwipe(view.clampSwipeX(BackNavigation_Android.swipeOffset));
               }
            }
            return;
         }
         default: {
            BackInput input = (PlatformBackInput) this.target;
            BackGesture convertBackEvent = ComposeUtils2.convertBackEvent(event);
            BackDispatcher dispatcher = input.dispatcher;
            if (dispatcher != null) {
               // The flag makes the dispatch happen once per gesture.
               if (!input.registered) {
                  dispatcher.dispatch(input, convertBackEvent);
                  input.registered = true;
               }
            } else {
               Diagnostics.report("This input is not added to any dispatcher.");
            }
            return;
         }
      }
   }
}
