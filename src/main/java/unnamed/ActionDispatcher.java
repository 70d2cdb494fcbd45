/*
 * Adapts a ContentLambda2 to a one-argument Callback, and the kind byte set at construction
 * decides what invoke does with its argument and with the lambda's result. Kind 0 runs the lambda
 * only for its effect. Kinds 1 and 3 return its result. Kind 2 installs the lambda on a
 * MessageViewHolder, and every other kind drives a ViewTransform.
 */
package unnamed;

import kotlin.Unit;

public final class ActionDispatcher implements Callback {
   public final byte kind;
   public final ContentLambda2 source;

   public ActionDispatcher(ContentLambda2 source, byte kind) {
      this.kind = kind;
      this.source = source;
   }

   /**
    * Each kind casts param to the type it expects, so a mismatched argument fails with
    * ClassCastException. Kinds 1 and 3 ignore the Density argument and return the lambda's result
    * cast to LongValue; every other kind returns Unit.
    */
   public final Object invoke(Object param) {
      Object result;
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      ContentLambda2 source = this.source;
      Density density;
      ViewTransform transform;
      switch (kind) {
         case 0:
            androidx.compose.ui.input.pointer.PointerInputChange presenter = (androidx.compose.ui.input.pointer.PointerInputChange)param;
            source.invoke();
            result = unit;
            break;
         case 1:
            density = (Density)param;
            result = (LongValue)source.invoke();
            break;
         case 2:
            MessageViewHolder receiver = (MessageViewHolder)param;
            receiver.messageCallback = source;
            result = unit;
            break;
         case 3:
            density = (Density)param;
            result = (LongValue)source.invoke();
            break;
         case 4:
            transform = (ViewTransform)param;
            transform.setProgress(((Number)source.invoke()).floatValue());
            result = unit;
            break;
         case 5:
            transform = (ViewTransform)param;
            transform.setProgress(((Number)source.invoke()).floatValue());
            result = unit;
            break;
         case 6:
            transform = (ViewTransform)param;
            transform.setProgress(((Number)source.invoke()).floatValue());
            result = unit;
            break;
         default:
            transform = (ViewTransform)param;
            transform.setProgress(((Number)source.invoke()).floatValue());
            result = unit;
      }

      return result;
   }
}
