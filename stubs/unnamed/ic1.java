// Stand-in for the renamed function-reference base of the Kotlin runtime: hands on to its
// FunctionReferenceImpl.
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class ic1 extends FunctionReferenceImpl {
    public ic1(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
