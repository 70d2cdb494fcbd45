/*
 * Continuation state for DummyHelper.fetchChannel. On resume it saves the result and calls
 * fetchChannel again with the saved tag and itself.
 */
package unnamed;

public final class SuspendingFlowWrapper extends ContinuationImpl {
  public String tag;
  public Object result;
  public final DummyHelper owner;
  public int label;

  public SuspendingFlowWrapper(DummyHelper dummyHelper, ContinuationImpl continuationImpl) {
    super(continuationImpl);
    this.owner = dummyHelper;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The low bits of label survive the OR; only the sign bit is added.
    this.label |= Integer.MIN_VALUE;
    return this.owner.fetchChannel(this.tag, this);
  }
}
