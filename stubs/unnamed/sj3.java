// Stand-in for the Kotlin runtime's restricted two-argument suspend-lambda base under its
// obfuscated name: m54 (create named p, invokeSuspend named r) of arity 2.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class sj3 extends m54 {
    public sj3(Continuation completion) {
        super(2, completion);
    }
}
