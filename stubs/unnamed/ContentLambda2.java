// Stand-in for the renamed no-argument function type of the Kotlin runtime: a kotlin Function0,
// which some callers run under the name run, and which is also the type hb1 names (called as a).
package unnamed;

public interface ContentLambda2 extends Action, hb1 {
    @Override
    Object invoke();

    /** The same no-argument action under hb1's name, as the dialogs and sheets run it. */
    @Override
    default Object a() {
        return invoke();
    }

    default Object run() {
        return invoke();
    }

    /** A click handler's name for invoke. */
    default void onClick() {
        invoke();
    }
}
