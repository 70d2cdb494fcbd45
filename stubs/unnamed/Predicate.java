// Stand-in for the Kotlin function type (E) -> Boolean under the renamed name the persistent lists
// take it by: a kotlin Function1 whose invoke is named test.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Predicate extends Function1 {
    /** Whether the element matches (a Boolean). */
    Object test(Object element);

    @Override
    default Object invoke(Object element) {
        return test(element);
    }
}
