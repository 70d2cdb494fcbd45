// Stand-in for kotlinx.coroutines' CompletedExceptionally under its obfuscated name: the state of a
// continuation or job that ended with a (the cause); b says whether the cause was handled.
package unnamed;

public class ca0 {
    public final Throwable a;
    public boolean b;

    public ca0(Throwable cause, boolean handled) {
        a = cause;
        b = handled;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '[' + a + ']';
    }
}
