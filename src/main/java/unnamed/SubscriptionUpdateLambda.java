package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

/**
 * Delivers an upload response to the owner, but only while the owner's channel still has the same
 * key as the channel captured at creation.
 */
public final class SubscriptionUpdateLambda extends SuspendLambda implements SuspendFunction {
  public final ChannelInfo channel;
  public final FileUploader owner;
  public final JSONObject payload;
  public final int requestId;

  public SubscriptionUpdateLambda(
      FileUploader fileUploader,
      ChannelInfo channelInfo,
      int requestId,
      JSONObject payload,
      Continuation continuation) {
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
    ChannelInfo current = this.owner.channel;
    if (current != null) {
      currentKey = current.key;
    } else {
      currentKey = null;
    }
    ChannelInfo target = this.channel;
    boolean sameChannel = TextEquality.areEqual(currentKey, target.key);
    Unit unit = Unit.INSTANCE;
    // Only deliver the response if the channel is still the active one
    if (sameChannel) {
      JSONObject json = this.payload;
      this.owner.onUploadResponse(target, this.requestId, json);
    }
    return unit;
  }
}
