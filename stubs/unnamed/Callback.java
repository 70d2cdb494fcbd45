// Stand-in for the renamed one-argument function type of the Kotlin runtime: a kotlin Function1.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Callback extends Function1 {
    // The names some callers invoke it by.
    default void onResult(Object value) {
        invoke(value);
    }

    default void onLoaded(Object value) {
        invoke(value);
    }

    default void onMessage(Object value) {
        invoke(value);
    }

    /** A predicate's name for invoke; the answer is the function's result. */
    default Object test(Object value) {
        return invoke(value);
    }

    default void accept(Object value) {
        invoke(value);
    }

    /** A touch handler's name for invoke, given what the touch hit. */
    default void onHit(Object value) {
        invoke(value);
    }
    /** A receiver's name for invoke, given what was loaded. */
    default void deliver(Object value) {
        invoke(value);
    }
}
