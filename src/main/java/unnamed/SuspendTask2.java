package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Two-argument coroutine body of MirrorController: kind 0 follows the account (RetryLoop mode 0),
 * kind 1 is the mirror's 15 s round (RetryLoop mode 1).
 */
public final class SuspendTask2 extends SuspendLambda implements SuspendFunction, ContentLambda2 {

   public final byte kind;
   public final MirrorController owner;
   // The insert-code toggle's form (kind 29): the room it is keyed on and the state it flips.
   public final ChatRoom room;
   public final Lazy inputState;
   // Where the body resumes after the loop suspended.
   public int label;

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
      // Builds a copy bound to the given completion and runs it.
      return ((SuspendTask2) this.create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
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
      IrcMessageParser.throwOnFailure(result);
      if (this.label == 0) {
         this.label = 1;
         Object done = new RetryLoop(this.kind, this.owner).invoke(this);
         if (done == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return done;
         }
      }
      return Unit.INSTANCE;
   }
}
