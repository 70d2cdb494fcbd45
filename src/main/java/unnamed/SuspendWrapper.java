/*
 * Continuation state for a suspending SuspendInvoker call; resuming stores the result and
 * re-enters invoke with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendWrapper extends ContinuationImpl {
  public String tag;
  public Object result;
  public final SuspendInvoker invoker;
  public int label;

  public SuspendWrapper(SuspendInvoker invoker, Continuation continuation) {
    super(continuation);
    this.invoker = invoker;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the sign bit while keeping the low bits, e.g. label 2 becomes -2147483646.
    this.label |= Integer.MIN_VALUE;
    return this.invoker.invoke(null, this);
  }
}
