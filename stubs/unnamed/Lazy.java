// Stand-in for the runtime's MutableState under a renamed name: a state value that may be set; its
// destructuring pair (value, setter) is made from getValue and setValue.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface Lazy<T> extends ValueState<T>, ShimmerValue<T> {
    @Override
    default T component1() {
        return getValue();
    }

    @Override
    default Function1<T, Unit> component2() {
        return value -> {
            setValue(value);
            return Unit.INSTANCE;
        };
    }
}
