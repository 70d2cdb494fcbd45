/*
 * Declares a suspending apply over a parent value and a plain transform of an input.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendMapper {
    Object suspendApply(Continuation continuation, Object parent);

    Object transform(Object input);
}
