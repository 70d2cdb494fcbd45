// Stand-in for a renamed handle whose registration can be taken back. Its companion holds the
// registered ones, in registration order, as an insertion-ordered persistent set in a state flow.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public interface Revocable {
    MutableStateFlow activeItems = StateFlowKt.MutableStateFlow(OrderedSet.EMPTY);

    void revoke();
}
