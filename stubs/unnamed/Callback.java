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
}
