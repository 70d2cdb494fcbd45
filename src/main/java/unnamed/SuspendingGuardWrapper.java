/*
 * Continuation state for EmoteCache.loadChannel that holds the tag, owner and result across a
 * suspension. Resuming re-enters loadChannel.
 */
package unnamed;

public final class SuspendingGuardWrapper extends ContinuationImpl {
  public String tag;
  public final EmoteCache guard;
  public Object result;
  public CachedChannelEmotes owner;
  public int label;

  public SuspendingGuardWrapper(EmoteCache emoteCache, ContinuationImpl continuationImpl) {
    super(continuationImpl);
    this.guard = emoteCache;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    // The first argument is null on resume, so only this object carries state into the call.
    return this.guard.loadChannel(null, this);
  }
}
