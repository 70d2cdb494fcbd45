/*
 * Callback that flips the shadow-send setting of a ShadowChatManager and then calls the next
 * callback; both kind values run the same two steps.
 */
package unnamed;

import kotlin.Unit;

public final class ToggleAndRun implements Callback2 {
   public final byte kind;
   public final ShadowChatManager toggle;
   public final Callback2 next;

   public ToggleAndRun(ShadowChatManager toggle, Callback2 next, byte kind) {
      this.kind = kind;
      this.toggle = toggle;
      this.next = next;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Callback2 next = this.next;
      ShadowChatManager toggle = this.toggle;
      switch (kind) {
         case 0: {
            // Toggling before calling next means next already sees the new setting.
            toggle.setShadowSend(!toggle.isShadowSendEnabled());
            next.call();
            return unit;
         }
         default: {
            toggle.setShadowSend(!toggle.isShadowSendEnabled());
            next.call();
            return unit;
         }
      }
   }
}
