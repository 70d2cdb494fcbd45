// Stand-in for the renamed one-argument function type of the Kotlin runtime: a kotlin Function1
// whose implementations name their one method invoke, create or test.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ChangeLambda extends Function1 {
    // Each default hands on to the next, so the one method an implementation writes serves all
    // three names.
    @Override
    default Object invoke(Object value) {
        return test(value);
    }

    default Object test(Object value) {
        return create(value);
    }

    default Object create(Object value) {
        return invoke(value);
    }
}
