/*
 * Op that enters a nested scope. It looks up frame argument 0 in nestedScopes and, when an entry
 * exists, pushes the current scope onto scopeStack (created on first use) and makes the entry's
 * scope current; otherwise nothing changes.
 */
package unnamed;

import java.util.ArrayList;

public final class InsertChildOp extends BytecodeOp {
   public static final InsertChildOp INSTANCE = new InsertChildOp(0, 1, 1);

   public InsertChildOp(int code, int pop, int push) {
      super(code, pop, push);
   }

   @Override
   public final void execute(ExecContext frame, InvokeTarget constantPool, ValueStack stack, ReferenceTracker effectStack, OpCallback fastCalls) {
      LookupKey onForgotten = (LookupKey)frame.get(0);
      KeyMap observer = effectStack.nestedScopes;
      KeyedEntry instance = null;
      if (observer != null) {
         instance = (KeyedEntry)observer.get(onForgotten);
      }

      if (instance != null) {
         ArrayList list = effectStack.scopeStack;
         if (list == null) {
            list = new ArrayList();
            effectStack.scopeStack = list;
         }

         list.add(effectStack.currentScope);
         effectStack.currentScope = instance.scope;
      }
   }
}
