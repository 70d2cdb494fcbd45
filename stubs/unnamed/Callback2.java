// Stand-in for the no-argument function type of the Kotlin runtime under its other renamed name:
// the same type as ContentLambda2.
package unnamed;

public interface Callback2 extends ContentLambda2 {
    /** The name some callers run it by: the function's invoke. */
    default Object call() {
        return invoke();
    }
}
