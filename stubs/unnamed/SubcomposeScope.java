// Stand-in for the Compose toolkit's SubcomposeMeasureScope: a measure scope that composes a slot's
// content during measure and returns its measurables.
package unnamed;

import java.util.List;

public interface SubcomposeScope extends MeasureScopeBase {
    /** subcompose(slotId, content): the measurables the content emits, composed under slotId. */
    List compose(xb1 content, Object slotId);
}
