// Stand-in for the renamed Modifier of the Compose UI toolkit: an ordered chain of elements that a
// layout node keeps. Every caller's modifier type (hm2, UiModifier, ...) is one of these.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The widest modifier type: functions take it. Every modifier object also implements UiModifier,
 * the narrowest, which functions return, so each caller can keep its own name for the type.
 */
public interface Modifier {
    /** Runs operation over the elements from the outermost in, starting with initial. */
    Object foldIn(Object initial, Function2 operation);

    /** True when any element passes predicate. */
    boolean any(Function1 predicate);

    /** True when every element passes predicate. */
    boolean all(Function1 predicate);

    /** This chain followed by other; the empty modifier on either side drops out. */
    default UiModifier then(Modifier other) {
        if (other == null || other == ModifierCompanion.INSTANCE) {
            return (UiModifier) this;
        }
        return new CombinedModifier(this, other);
    }

    /** then under the name one caller gives it. */
    default UiModifier chain(Modifier other) {
        return then(other);
    }
}
