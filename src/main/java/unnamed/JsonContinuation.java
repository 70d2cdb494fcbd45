/*
 * Resumable frame for ConsumedFlow.load that holds JSON, request and scope references in fields.
 * On resume it stores the input, sets the sign bit of state and re-enters load with itself.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonContinuation extends CoroutineFrame {
   public JSONObject json;
   public PendingRequest source;
   public RequestScope target;
   public Object input;
   public int state;
   public final ConsumedFlow owner;

   public JsonContinuation(ConsumedFlow inputFlow, CoroutineFrame frame) {
      super(frame);
      this.owner = inputFlow;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.input = obj;
      this.state |= Integer.MIN_VALUE;
      return this.owner.load(null, this);
   }
}
