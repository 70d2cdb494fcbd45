/*
 * Reports focus properties for a node that wraps an Android view. The node can take focus only
 * while it is attached and the view has something focusable, and the rect of any focused
 * descendant becomes the focus rect.
 */
package unnamed;

import android.view.View;

public final class InteropFocusGroupNode extends gm2 implements FocusPropertiesTarget {
   @Override
   public final void applyFocusProperties(FocusProperties properties) {
      View view = StringUtils.findLifecycleRootView(this);
      boolean canFocus = node.isAttached() && StringUtils.findLifecycleRootView(this).hasFocusable();
      properties.setCanFocus(canFocus);

      View focused = view.findFocus();
      // With no focused descendant, the focus rect is left unset.
      if (focused != null) {
         properties.setFocusRect(FocusDirections.focusedRect(focused, view));
      }

   }
}
