/*
 * A resumable frame for owner.startListening, holding its iterator, last result and state label
 * across suspensions. invokeSuspend stores the result, sets the sign bit of label and re-enters
 * startListening with this frame.
 */
package unnamed;

import java.util.Iterator;

public final class ContinuationState extends CoroutineFrame {
   public Iterator iterator;
   public Object result;
   public int label;
   public final ChannelPointsManager owner;

   public ContinuationState(ChannelPointsManager owner, CoroutineFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the frame as being resumed when startListening reads the label.
      this.label |= Integer.MIN_VALUE;
      return this.owner.startListening(this);
   }
}
