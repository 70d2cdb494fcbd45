// Stand-in for the renamed bound function reference of the Kotlin runtime, as the composable lambda
// gives its scope the reference to its own invoke(Composer, Int): hands on to FunctionReferenceImpl
// and calls the bound receiver.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class InvokeReference extends FunctionReferenceImpl implements Function2 {
    /** Which reference of the merged class this is; 0, the only one here, is a composable lambda's own invoke(Composer, Int). */
    public final byte kind;

    public InvokeReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((xb1) getBoundReceiver()).g(composer, changed);
    }
}
