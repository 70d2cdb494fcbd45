package unnamed;

public final class DeferredAwait extends x implements vm0 {
   @Override
   public final Object d() {
      try {
         Object state = this.Q();
         // An eq1 state means not completed: this logs and returns null instead of throwing. A ca0
         // state rethrows its stored failure.
         if (!(state instanceof eq1)) {
            if (state instanceof ca0) {
               throw ((ca0)state).a;
            }
            return ComposeUtils.unwrapValue(state);
         }
         String msg = "This job has not completed yet";
         Log2.info(msg);
         return null;
      } catch(Throwable thrown) {
         // Rethrows checked exceptions without declaring them.
         throw sneakyThrow(thrown);
      }
   }
   
   @Override
   public final Object l(ze0 completion) {
      return D(completion);
   }
   
   public DeferredAwait(zf0 parentContext, boolean active) {
      super(parentContext, active);
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
