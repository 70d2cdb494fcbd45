/*
 * Three variants of a suspend lambda, chosen by the kind byte, that request an image load for a
 * channel when a lazily held state shows nothing is present yet. invoke builds a fresh instance of
 * the same kind through create and runs invokeSuspend once; the body never suspends. Kinds 0 and 2
 * check for a null cached image, and kind 1 checks for a false flag; each then passes the state to
 * ImageCache.load with a different action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class RegistrationTask extends SuspendLambda implements SuspendFunction {

   public final String channel;
   /**
    * Selects the variant; 0 and 1 are explicit, and any other value acts as kind 2.
    */
   public final byte kind;
   public final Lazy state;

   public RegistrationTask(String channel, Lazy state, Continuation completion, byte kind) {
      super(2, completion);
      this.kind = kind;
      this.channel = channel;
      this.state = state;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      // All branches run the same call; the kind only matters inside create and invokeSuspend.
      switch(kind) {
         case 0:
            ((RegistrationTask)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(unit);
            return unit;
         case 1:
            ((RegistrationTask)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(unit);
            return unit;
         default:
            ((RegistrationTask)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public Continuation create(Continuation completion, Object value) {
      byte kind = this.kind;
      Lazy state = this.state;
      String channel = this.channel;
      // The copy keeps the channel and state, and any unknown kind is normalized to 2.
      switch(kind) {
         case 0:
            return new RegistrationTask(channel, state, completion, (byte)0);
         case 1:
            return new RegistrationTask(channel, state, completion, (byte)1);
         default:
            return new RegistrationTask(channel, state, completion, (byte)2);
      }
   }

   @Override
   public Object invokeSuspend(Object result) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      String channel = this.channel;
      Lazy state = this.state;
      switch (kind) {
         case 0:
            IrcMessageParser.throwOnFailure(result);
            // Loads only when the state holds no image yet, handing the state to an
            // ImageStateAction with code 4.
            if ((CachedImage)state.getValue() == null) {
               EventChannel queue = ImageCache.pool;
               ImageCache.load(channel, new ImageStateAction(state, (byte)4));
            }
            return unit;
         case 1:
            IrcMessageParser.throwOnFailure(result);
            // Here the state holds a Boolean; a load starts only while it is false, with action
            // code 19.
            if (!(Boolean)state.getValue()) {
               EventChannel queue = ImageCache.pool;
               ImageCache.load(channel, new ImageStateAction(state, (byte)19));
            }
            return unit;
         default:
            IrcMessageParser.throwOnFailure(result);
            // Same null check as kind 0, but the load reports through an ImageReadyAction with
            // code 3.
            if ((CachedImage)state.getValue() == null) {
               EventChannel queue = ImageCache.pool;
               ImageCache.load(channel, new ImageReadyAction(state, (byte)3));
            }
            return unit;
      }
   }
}
