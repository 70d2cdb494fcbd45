// Stand-in for the runtime's StateObjectImpl as the first commit's state objects name it: the real
// base, with their record-typed members handed on to the runtime's StateRecord ones.
package unnamed;

import androidx.compose.runtime.snapshots.StateObjectImpl;
import androidx.compose.runtime.snapshots.StateRecord;

public abstract class StateObjectBase extends StateObjectImpl {
    public abstract void prependStateRecord(LinkedNode record);

    public abstract LinkedNode mergeRecords(LinkedNode previous, LinkedNode current, LinkedNode applied);

    @Override
    public final void prependStateRecord(StateRecord record) {
        prependStateRecord((LinkedNode) record);
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        return mergeRecords((LinkedNode) previous, (LinkedNode) current, (LinkedNode) applied);
    }
}
