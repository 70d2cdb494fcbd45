// Stand-in for the Compose toolkit's MutableInteractionSource as the clickable modifier takes it:
// the interactions (press, release) a clickable node reports, for whoever watches them: kept in a
// list, and sent to those who collect the flow (interactions as a Flow).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class ClickInteractions {
    /** What was reported, oldest first. */
    public final List<Object> interactions = new ArrayList<>();

    /** The interactions as they come, for collectors running now. */
    public final MutableSharedFlow<Object> flow = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public void emit(Object interaction) {
        interactions.add(interaction);
        flow.tryEmit(interaction);
    }

    /** emit as a caller that cannot suspend calls it; the list always takes it. */
    public boolean tryEmit(Object interaction) {
        emit(interaction);
        return true;
    }
}
