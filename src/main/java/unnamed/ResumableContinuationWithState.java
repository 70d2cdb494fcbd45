/*
 * Continuation frame for ChannelPointsManager.placeBet that holds its saved fields and the last
 * result between suspensions. On resumption it stores the result, sets the sign bit of its state
 * and calls placeBet again with this frame.
 */
package unnamed;

public final class ResumableContinuationWithState extends ContinuationImpl {
   public final ChannelPointsManager manager;
   public Object result;
   public int index;
   /**
    * Resume point inside placeBet; the sign bit is set on each resumption.
    */
   public int state;
   public PredictionState owner;
   public String name;

   public ResumableContinuationWithState(ChannelPointsManager manager, ContinuationImpl completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks a resumed call
      state |= Integer.MIN_VALUE;
      // Calls placeBet with 0 and null as its first two arguments, passing this frame as the
      // continuation.
      return manager.placeBet(0, null, this);
   }
}
