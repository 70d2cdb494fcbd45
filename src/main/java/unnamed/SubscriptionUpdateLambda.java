/*
 * Coroutine body that delivers an upload response to its FileUploader only if the item it was
 * started for is still the uploader's current item. invoke makes a fresh copy bound to the
 * completion through create, then runs it with Unit as the resume value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

public final class SubscriptionUpdateLambda extends SuspendLambda implements SuspendFunction {
  public final UploadItem channel;
  public final FileUploader owner;
  public final JSONObject payload;
  public final int requestId;

  public SubscriptionUpdateLambda(
      FileUploader fileUploader,
      UploadItem channelInfo,
      int requestId,
      JSONObject payload,
      Continuation continuation) {
    // Arity 2 matches invoke taking a scope and a completion.
    super(2, continuation);
    this.owner = fileUploader;
    this.channel = channelInfo;
    this.requestId = requestId;
    this.payload = payload;
  }

  @Override
  public final Object invoke(Object obj, Object completion) {
    CoroutineScope coroutineScope = (CoroutineScope) obj;
    Unit unit = Unit.INSTANCE;
    ((SubscriptionUpdateLambda) create((Continuation) completion, coroutineScope)).invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Continuation continuation, Object obj) {
    return new SubscriptionUpdateLambda(
        this.owner, this.channel, this.requestId, this.payload, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    IrcMessageParser.throwOnFailure(obj);
    String currentKey;
    UploadItem current = this.owner.getCurrentItem();
    if (current != null) {
      currentKey = current.id;
    } else {
      currentKey = null;
    }
    UploadItem target = this.channel;
    // areEqual treats two nulls as equal, so with no current item the response is delivered only
    // if the target's id is also null.
    boolean sameChannel = Intrinsics.areEqual(currentKey, target.id);
    Unit unit = Unit.INSTANCE;
    // Only deliver the response if the channel is still the active one
    if (sameChannel) {
      JSONObject json = this.payload;
      this.owner.onUploadResponse(target, this.requestId, json);
    }
    // Unit is returned whether or not the response was delivered, so the caller cannot tell a
    // dropped response from a delivered one.
    return unit;
  }
}
