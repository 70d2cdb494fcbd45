// Stand-in for kotlinx.coroutines' FusibleFlow under its renamed name: a flow that fuses with a
// following context, buffer or overflow policy (the real interface, which channel flows implement).
package unnamed;

import kotlinx.coroutines.flow.internal.FusibleFlow;

public interface FusibleFlowBase extends FusibleFlow<Object> {
}
