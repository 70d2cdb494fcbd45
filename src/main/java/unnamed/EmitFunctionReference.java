/*
 * Adapts EventHandler.emit to a three-argument callable, so code that expects a ThreeArgFunction
 * can emit through the shared EMIT instance. The handler argument must be an EventHandler, or
 * invoke throws ClassCastException.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitFunctionReference extends ic1 implements ThreeArgFunction {
   /**
    * Arity 3 (handler, value, continuation). invoke forwards to EventHandler.emit and returns its
    * result unchanged.
    */
   public static final EmitFunctionReference EMIT = new EmitFunctionReference(3, EventHandler.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

   @Override
   public final Object invoke(Object handler, Object value, Object continuation) {
      return ((EventHandler)handler).emit(value, (Continuation)continuation);
   }

   public EmitFunctionReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
