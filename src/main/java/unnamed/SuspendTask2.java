package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Two-argument coroutine body; kind picks a branch, and both branches behave the same.
 */
public final class SuspendTask2 extends SuspendLambda implements SuspendFunction, ContentLambda2 {

   public final byte kind;
   public final MirrorController owner;
   // The insert-code toggle's form (kind 29): the room it is keyed on and the state it flips.
   public final ChatRoom room;
   public final Lazy inputState;

   public SuspendTask2(ChatRoom room, Lazy inputState, byte kind) {
      super(2, null);
      this.kind = kind;
      this.owner = null;
      this.room = room;
      this.inputState = inputState;
   }

   public SuspendTask2(MirrorController owner, Continuation completion, byte kind) {
      super(2, completion);
      this.kind = kind;
      this.owner = owner;
      this.room = null;
      this.inputState = null;
   }

   /** The toggle's click: insert-code mode turns on when off and off when on. */
   @Override
   public Object invoke() {
      inputState.setValue(!Boolean.TRUE.equals(inputState.getValue()));
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      // Builds a copy bound to the given completion and runs it once; the result is dropped and
      // Unit returned.
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch(kind) {
         case 0:
            ((SuspendTask2)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(unit);
            return unit;
         default:
            ((SuspendTask2)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public Continuation create(Continuation completion, Object value) {
      switch(kind) {
         case 0:
            // The copy keeps kind and owner; the scope argument is not stored.
            return new SuspendTask2(owner, completion, (byte)0);
         default:
            return new SuspendTask2(owner, completion, (byte)1);
      }
   }

   @Override
   public Object invokeSuspend(Object result) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      MirrorController owner = this.owner;
      switch (kind) {
         case 0:
            // A failed result is rethrown before owner is touched; getClass throws if target is
            // null.
            IrcMessageParser.throwOnFailure(result);
            owner.getClass();
            return unit;
         default:
            IrcMessageParser.throwOnFailure(result);
            owner.getClass();
            return unit;
      }
   }
}
